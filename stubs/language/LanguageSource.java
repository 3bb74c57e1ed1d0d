// Stand-in for OneSignal SDK internals: declarations only.
package language;

public interface LanguageSource {
    String getLanguage();
}

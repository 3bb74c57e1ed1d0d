// Stand-in for OneSignal SDK internals (renamed): declarations only.
package language;

public interface LanguageSource {
    String getLanguage();
}

// Stand-in for Dagger's Provider interface: declarations only.
package provider;

public interface ContextProvider {
    Object load();
}

// Stand-in for Dagger's Provider interface: declarations only.
package factory;

public interface FlagsProvider {
    Object get();
}

// Stand-in for Dagger's Provider interface: declarations only.
package inject;

public interface ClockSource {
    Object get();
}

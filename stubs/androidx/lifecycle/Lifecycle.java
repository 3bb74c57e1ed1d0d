// Stand-in for androidx.lifecycle.Lifecycle: only its Event enum, with the one event the app observes.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START
    }
}

// Stand-in for androidx.lifecycle.Lifecycle.Event.
package androidx.lifecycle;

public enum k_2 {
    ON_START
}

// Stand-in for an AndroidX AppCompat callback interface: declarations only.
package androidx.appcompat.widget;

public interface ActionCallback {
    void noop();
}

// Stand-in for AndroidX core's androidx.core.graphics.drawable.TintAwareDrawable: declarations only.
package androidx.core.graphics.drawable;

/**
 * Declares none of AndroidX's setTint, setTintList and setTintMode.
 */
public interface TintAwareDrawable {
}

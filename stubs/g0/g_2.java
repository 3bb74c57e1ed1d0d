// Stand-in for AndroidX core's TintAwareDrawable (shrunk name): declarations only.
package g0;

public interface g_2 {
}

// Stand-in for AndroidX Fragment's androidx.fragment.app.FragmentManager: declarations only.
package androidx.fragment.app;

public class FragmentManager {
    public static boolean isLoggingEnabled(int level) {
        // Always false here; AndroidX answers from the configured log level.
        return false;
    }
}

// Stand-in for AndroidX Fragment library internals (obfuscated name): declarations only.
package androidx.fragment.app;

public class o0_2 {
    public static boolean H(int level) {
        return false;
    }
}

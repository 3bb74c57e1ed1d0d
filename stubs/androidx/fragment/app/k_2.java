// Stand-in for AndroidX Fragment library internals (obfuscated name): declarations only.
package androidx.fragment.app;

public class k_2 {
    public void b() {
    }
}

// Stand-in for AndroidX Activity library internals (obfuscated name): declarations only.
package androidx.activity;

public class i_2 implements Runnable {
    public i_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}

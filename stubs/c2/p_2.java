// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package c2;

public class p_2 {
    public static p_2 e() {
        return null;
    }

    public void c(String tag, String message) {
    }

    public void d(String tag, String message, Throwable... errors) {
    }

    public void f(String tag, String message, Throwable... errors) {
    }
}

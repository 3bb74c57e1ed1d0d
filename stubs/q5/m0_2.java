// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class m0_2 {
    public void b(String message) {
    }

    public void c(String message, Object arg) {
    }

    public void d(String message, Object arg1, Object arg2) {
    }
}

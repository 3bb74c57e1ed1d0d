// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class j1_2 {
    public e1_2 P;
    public l0_2 O;

    public static void e(Object component) {
    }
}

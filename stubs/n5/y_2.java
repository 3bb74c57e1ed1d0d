// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

public class y_2 {
    public static String[] q;
    public static String[] s;

    public static void K(String message, Throwable error) {
    }

    public static void A(String message, Throwable error) {
    }
}

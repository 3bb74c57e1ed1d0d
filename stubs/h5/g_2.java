// Stand-in for Google Play services base library internals (obfuscated name): declarations only.
package h5;

public class g_2 {
    public static void j(Object value) {
    }
}

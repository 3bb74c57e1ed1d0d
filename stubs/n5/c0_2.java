// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

public class c0_2 {
    public static String M(String name, String[] from, String[] to) {
        return null;
    }
}

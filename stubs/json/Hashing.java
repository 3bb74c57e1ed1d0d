// Stand-in for Google Play services' hashing utility: declarations only.
package json;

public class Hashing {
    public static String digest(String text, String algorithm) {
        return null;
    }
}

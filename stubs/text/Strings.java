// Stand-in for Kotlin standard library string helpers: declarations only.
package text;

public class Strings {
    public static String concat(String a, String b) {
        return null;
    }
}

// Stand-in for Kotlin standard library string helpers: declarations only.
package text;

public class TextBuilders {
    public static StringBuilder start(String a, String b, String c) {
        return null;
    }
}

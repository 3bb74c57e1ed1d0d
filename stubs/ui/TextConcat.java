// Stand-in for Kotlin standard library string helpers: declarations only.
package ui;

public class TextConcat {
    public static String finish(StringBuilder builder, String value, String suffix) {
        return null;
    }
}

// Stand-in for library internals of the shrunk build (obfuscated name): declarations only.
package g;

public class h0_2 {
    public static String p(StringBuilder builder, String value, String suffix) {
        return null;
    }
}

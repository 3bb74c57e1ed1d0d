// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package d4;

public class l_2 {
    public static l_2 A;
    public g4.b_2 e;
    public l_2 g;
    public Object j;

    public void i(String where, Throwable error) {
    }
}

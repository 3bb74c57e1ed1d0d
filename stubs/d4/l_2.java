// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package d4;

public class l_2 {
    public static l_2 instance;
    public g4.b_2 e;
    public l_2 g;
    public Object j;

    public void reportException(String where, Throwable error) {
    }
}

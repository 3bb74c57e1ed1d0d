// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package g4;

public class n_2 {
    public Object listener;
}

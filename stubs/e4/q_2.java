// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package e4;

public class q_2 {
    public static q_2 d;
    public q_2 c;
    public boolean j;
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package y3;

public enum a_2 {
    BANNER
}

// Stand-in for Unity Ads SCAR adapter internals (obfuscated name): declarations only.
package o4;

public class t {
    public long expiresAtMs;
}

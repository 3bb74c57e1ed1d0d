// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

public class j_2 {
    public boolean l;
}

// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

public interface r0_2 {
    Object a_4();
}

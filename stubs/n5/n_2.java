// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

public class n_2 {
}

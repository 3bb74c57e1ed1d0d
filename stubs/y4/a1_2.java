// Stand-in for Google Play services base library internals (obfuscated name): declarations only.
package y4;

public class a1_2 {
}

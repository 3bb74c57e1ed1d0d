// Stand-in for library internals of the shrunk build (obfuscated name): declarations only.
package h3;

public class a_2 {
}

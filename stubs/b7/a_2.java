// Stand-in for library internals of the shrunk build (obfuscated name): declarations only.
package b7;

public interface a_2 {
}

// Stand-in for Google User Messaging Platform SDK internals (obfuscated name): declarations only.
package g7;

public enum a_2 {
    NOT_REQUIRED
}

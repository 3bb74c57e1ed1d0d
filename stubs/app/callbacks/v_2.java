// Stand-in for Google User Messaging Platform SDK consent-update listener (obfuscated name): declarations only.
package app.callbacks;

public interface v_2 {
}

// Stand-in for Google User Messaging Platform SDK internals (obfuscated name): declarations only.
package e0;

public class c_2 {
    public Object I;
}

// Stand-in for Google User Messaging Platform SDK internals (obfuscated name): declarations only.
package a8;

public class b_2 {
    public Object J;

    public b_2(Object factory, Object resources) {
    }
}

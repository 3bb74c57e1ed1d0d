// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class b3_2 {
    public Object a;
}

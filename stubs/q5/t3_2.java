// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class t3_2 {
    public String H;

    public Object a() {
        return null;
    }
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class x0_2 {
    public String packageName;
    public y0_2 H;
}

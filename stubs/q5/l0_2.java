// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class l0_2 {
    public m0_2 M;
    public m0_2 P;
    public m0_2 R;
    public m0_2 S;
    public m0_2 U;
}

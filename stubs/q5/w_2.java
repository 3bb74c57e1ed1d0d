// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class w_2 {
    public String G;
    public t H;
    public String I;
    public long J;

    public w_2(String name, t params, String origin, long time) {
        G = name;
        H = params;
        I = origin;
        J = time;
    }
}

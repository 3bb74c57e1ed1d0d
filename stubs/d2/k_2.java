// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package d2;

public class k_2 {
    public static String Z;
    public l2.j_2 K;
    public k_2 L;
    public k7.a_2 X;
    public c2.o_2 N;

    public k7.a_2 startWork() {
        return null;
    }

    public void c() {
    }
}

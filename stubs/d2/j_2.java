// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package d2;

public class j_2 {
    public j_2 m;

    public void h(String workSpecId, g.c_2 extras) {
    }
}

// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package l2;

public class j_2 {
    public String c;

    public boolean b() {
        return false;
    }
}

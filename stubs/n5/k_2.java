// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

public class k_2 implements Runnable {
    public k_2(m_2 loader, int kind, j_2 form) {
    }

    @Override
    public void run() {
    }
}

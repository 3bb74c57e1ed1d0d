// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

public class k_2 implements Runnable {
    public k_2(ConsentFormLoader loader, int kind, ConsentForm form) {
    }

    @Override
    public void run() {
    }
}

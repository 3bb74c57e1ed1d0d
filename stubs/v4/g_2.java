// Stand-in for Firebase Cloud Messaging internals (obfuscated name): declarations only.
package v4;

import java.util.concurrent.CountDownLatch;

public class g_2 {
    public g_2(CountDownLatch latch) {
    }
}

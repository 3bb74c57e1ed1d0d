// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package n2;

import java.util.concurrent.ExecutionException;

public class j_2 {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    public boolean j(Throwable error) {
        return false;
    }

    public boolean k(k7.a_2 future) {
        return false;
    }
}

/*
 * Process-wide singleton holding two executors: immediate, a cached pool that adds threads as
 * needed, and background, a single thread that runs its tasks one at a time in submission order.
 */
package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    private static final Dispatcher instance = new Dispatcher();
    public final Pools executors = new Pools();

    public static Dispatcher getInstance() {
        return instance;
    }

    public static final class Pools {
        public final ExecutorService immediate = Executors.newCachedThreadPool();
        public final ExecutorService background = Executors.newSingleThreadExecutor();
    }
}

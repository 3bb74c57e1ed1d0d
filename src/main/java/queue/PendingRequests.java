/*
 * Process-wide singleton holding a concurrent set of the config loaders in flight and an atomic
 * counter, so several threads can add, remove and count without extra locking.
 */
package queue;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.sync.ConfigLoader;

public final class PendingRequests {
    private static final PendingRequests instance = new PendingRequests();
    public final Set<ConfigLoader> activeRequests = ConcurrentHashMap.newKeySet();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static PendingRequests getInstance() {
        return instance;
    }
}

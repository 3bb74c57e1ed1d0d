// Stand-in for WorkManager's androidx.work.impl.utils.futures.SettableFuture: declarations only.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * get returns null without blocking; both setters change nothing and return false.
 */
public class SettableFuture {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    public boolean setException(Throwable error) {
        return false;
    }

    public boolean setFuture(ListenableFuture future) {
        return false;
    }
}

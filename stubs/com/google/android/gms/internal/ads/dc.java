// Stand-in for Google Mobile Ads SDK internals (obfuscated name; its future helpers carry the names of the Guava Futures methods they match): declarations only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import futures.FutureResult;

public class dc {
    public static String troubleshootingUrl(String name) {
        return null;
    }

    public static FutureResult submit(Object task, j31 executor) {
        return null;
    }

    public static FutureResult withTimeout(b31 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }

    public static b31 catching(b31 future, Class type, Object fallback, j31 executor) {
        return null;
    }

    public static FutureResult immediateFuture(Object value) {
        return null;
    }
}

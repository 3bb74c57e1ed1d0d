// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import futures.FutureResult;

public class dc {
    public static String h(String name) {
        return null;
    }

    public static FutureResult o0(Object task, j31 executor) {
        return null;
    }

    public static FutureResult r0(b31 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }

    public static b31 g0(b31 future, Class type, Object fallback, j31 executor) {
        return null;
    }

    public static FutureResult n0(Object value) {
        return null;
    }
}

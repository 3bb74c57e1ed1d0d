// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import futures.FutureResult;

public class b31 implements FutureResult {
    public static b31 from(FutureResult future) {
        return null;
    }
}

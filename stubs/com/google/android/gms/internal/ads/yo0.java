// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import futures.FutureResult;

public interface yo0 {
    int a();

    FutureResult h();
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public interface e31 {
    void D(Throwable error);

    void d(Object value);
}

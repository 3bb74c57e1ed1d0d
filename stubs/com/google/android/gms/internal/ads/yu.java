// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public class yu {
    public void b(Object value) {
    }

    public void c(ji0 result) {
    }
}

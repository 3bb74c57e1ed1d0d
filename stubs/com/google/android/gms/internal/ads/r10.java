// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public class r10 {
    public r10(Object value, int kind) {
    }
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public class lu {
    public String e;
    public long f;

    public lu(String json, long time) {
        e = json;
        f = time;
    }
}

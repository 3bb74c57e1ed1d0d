// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public class jt0 {
    public boolean r() {
        return false;
    }

    public void h(Throwable error) {
    }

    public void i(boolean success) {
    }
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public class qe0 {
    public void setGesture(GestureType gesture, boolean save) {
    }

    public void setTestMode(boolean testMode) {
    }
}

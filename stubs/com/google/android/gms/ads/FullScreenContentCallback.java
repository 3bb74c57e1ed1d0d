// Stands in for Google Mobile Ads' FullScreenContentCallback (interstitial and app-open ads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}

package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of the interstitial that an InterstitialManager loaded: once shown it is used
 * up, and a new one is loaded when it closes.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;

    public InterstitialContentCallback(AdLoadCallback loadCallback, int kind) {
        this.loadCallback = loadCallback;
    }

    /**
     * Clearing the manager's ad as soon as it shows keeps it from being shown twice.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        ((InterstitialManager) loadCallback.owner).ad = null;
    }

    /**
     * A replacement loads only after the user closes the ad.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        ((InterstitialManager) loadCallback.owner).loadAd();
    }
}

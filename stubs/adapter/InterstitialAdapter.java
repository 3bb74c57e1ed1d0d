// Stands in for Unity Ads' SCAR interstitial adapter over AdMob.
package adapter;

import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdapter {
    public ScarAdListener loadCallback;
    public ScarAdListener loadListener;
    public FullScreenContentCallback contentCallback;
    public ScarInterstitialAd adHolder;
}

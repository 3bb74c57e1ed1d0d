// Stands in for Unity Ads' SCAR interstitial bridge over AdMob.
package bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import adapter.ScarAdListener;
import adapter.ScarInterstitialAd;

public class InterstitialBridge {
    public ScarAdListener loadCallback;
    public ScarAdListener loadListener;
    public FullScreenContentCallback contentCallback;
    public ScarInterstitialAd adHolder;
}

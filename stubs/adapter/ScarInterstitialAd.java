// Stands in for Unity Ads' SCAR interstitial holder: keeps the loaded ad.
package adapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ScarInterstitialAd {
    public InterstitialAd ad;
}

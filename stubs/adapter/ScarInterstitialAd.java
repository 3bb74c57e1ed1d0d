// Stands in for Unity Ads' SCAR interstitial holder: keeps the loaded ad.
package adapter;

import j4.InterstitialAd;

public class ScarInterstitialAd {
    public InterstitialAd ad;
}

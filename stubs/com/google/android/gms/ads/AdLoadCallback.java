// Stands in for Google Mobile Ads' AdLoadCallback: onAdLoaded with the loaded ad, or onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}

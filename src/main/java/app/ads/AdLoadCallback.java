/*
 * Receives the outcome of an interstitial ad load and routes it to one of three owner types chosen
 * by kind. On success the ad is stored in the owner and given a content callback; on failure the
 * error is forwarded, except that kind 0 only clears its ad.
 */
package app.ads;

import adapter.InterstitialAdapter;
import bridge.InterstitialBridge;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {

    // 0 reports to an InterstitialManager, 1 to an InterstitialAdapter, anything else to an InterstitialBridge.
    public final int kind;
    public final Object owner;

    public AdLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(Object object) {
        handleLoadedAd((InterstitialAd) object);
    }

    public void handleLoadedAd(InterstitialAd ad) {

        switch (kind) {
            case 0 -> {
				InterstitialManager manager = (InterstitialManager) owner;
				manager.ad = ad;
				
				// Only kind 0 builds a new content callback here, tagged 0 and holding this
				// callback; the other kinds reuse their owner's.
				ad.setFullScreenContentCallback(new InterstitialContentCallback(this, 0));
            }
            case 1 -> {
				InterstitialAdapter holder = (InterstitialAdapter) owner;
				// The owner is told before the ad is stored, so code run by its callback cannot
				// yet see the new ad in adHolder.
				holder.loadCallback.onAdLoaded();

				ad.setFullScreenContentCallback(holder.contentCallback);
				
				holder.adHolder.ad = ad;
				if (holder.loadListener != null) holder.loadListener.onAdLoaded();
            }
            default -> {
				InterstitialBridge holder = (InterstitialBridge) owner;
				holder.loadCallback.onAdLoaded();
				
				ad.setFullScreenContentCallback(holder.contentCallback);
				
				holder.adHolder.ad = ad;
				if (holder.loadListener != null) holder.loadListener.onAdLoaded();
            }
		}
	}

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        switch (kind) {
            // A cleared ad makes the next showAd call load again instead of showing.
            case 0 -> ((InterstitialManager) owner).ad = null;
            case 1 -> {
				InterstitialAdapter holder = (InterstitialAdapter) owner;
				holder.loadCallback.onAdFailedToLoad(error.code, error.toString());
            }
            default -> {
				InterstitialBridge holder = (InterstitialBridge) owner;
				holder.loadCallback.onAdFailedToLoad(error.code, error.toString());
			}
        }
    }
}

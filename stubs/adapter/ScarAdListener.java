// Stands in for Unity Ads' SCAR ad listener (the load callback of its AdMob adapter).
package adapter;

public interface ScarAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}

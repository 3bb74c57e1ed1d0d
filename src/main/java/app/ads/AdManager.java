/*
 * Loads and shows an app-open ad, gated by the "show_hide_splash_open_app" value in the "settings"
 * preferences, where a missing key counts as 0 and blocks the ad. loadAd starts a load only when
 * none is running and no ad is held. showAdIfAvailable either shows the held ad or lets the caller
 * continue at once, and on both paths starts the next load afterwards. The three fields are the
 * state shared between these calls and the ad callbacks: the held ad, a load in flight, and an ad
 * on screen.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad: shown when the app comes back to the foreground while "show_hide_splash_open_app" is 1.
 */
public final class AdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public void loadAd(Context context) {
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Returns early while a load is running, while an ad is already held, or while the setting
        // is not 1.
        if (isLoadingAd || appOpenAd != null || settings.getInt("show_hide_splash_open_app", 0) != 1) return;
        isLoadingAd = true;
        AppOpenAd.load(context, settings.getString("OpenApplAdUnitId", ""), new AdRequest(new AdRequest.Builder()), new com.google.android.gms.ads.AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                isLoadingAd = false;
                appOpenAd = (AppOpenAd) ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoadingAd = false;
            }
        });
    }

    public void showAdIfAvailable(Activity activity, Runnable onComplete) {
        // A second call while an ad is on screen returns without running onComplete.
        if (activity == null || isShowingAd) return;
        SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // With no held ad or with the setting off, the caller continues right away, and a load is
        // started for the next call.
        if (appOpenAd == null || settings.getInt("show_hide_splash_open_app", 0) != 1) {
            onComplete.run();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The ad is cleared before loadAd runs, because loadAd returns early while
                // appOpenAd is non-null.
                appOpenAd = null;
                isShowingAd = false;
                onComplete.run();
                loadAd(activity);
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}

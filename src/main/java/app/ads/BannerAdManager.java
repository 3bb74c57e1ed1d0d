/*
 * Places a new banner view in the given container and starts loading it, using the activity passed
 * at construction and the "settings" preferences. It does nothing while "show_hide_banner" is 0.
 * The ad unit id is read from the "banner" key.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner view in the screen's banner container when "show_hide_banner" is 1.
 */
public final class BannerAdManager {
    public final Activity activity;
    public AdView adView;

    public BannerAdManager(Activity activity) {
        this.activity = activity;
    }

    public void load(FrameLayout container) {
        SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // A missing key reads as 0, so banners stay off until the setting is stored.
        if (settings.getInt("show_hide_banner", 0) == 0) {
            Log.d("AdLoadingInfo", "Banner ads are disabled.");
            return;
        }
        adView = new AdView(activity);
        adView.setAdUnitId(settings.getString("banner", ""));
        // Earlier children of the container, such as a banner from a previous call, are removed so
        // that only the new view remains.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}

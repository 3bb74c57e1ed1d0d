package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import y3.AdRequest$Builder;
import y3.e_2;
import y3.i_2;

/**
 * Puts a banner view in the screen's banner container when "show_hide_banner" is 1.
 */
public final class BannerAdManager {
    public final Activity activity;
    public i_2 adView;

    public BannerAdManager(Activity activity) {
        this.activity = activity;
    }

    public void load(FrameLayout container) {
        SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (settings.getInt("show_hide_banner", 0) == 0) {
            Log.d("AdLoadingInfo", "Banner ads are disabled.");
            return;
        }
        adView = new i_2(activity);
        adView.setAdUnitId(settings.getString("banner", ""));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new e_2(new AdRequest$Builder()));
    }
}

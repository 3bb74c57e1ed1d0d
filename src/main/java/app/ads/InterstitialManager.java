/*
 * Holds at most one loaded interstitial ad and, when one is held, puts up a one-second progress
 * dialog before a deferred task continues; otherwise it starts a load. The load result arrives
 * later through AdLoadCallback kind 0, which fills or clears ad. The blocked flag is set by
 * startCooldown and cleared when its timer finishes; showAd does not read it.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.elrizo.nor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialManager {

    public final Context context;
    
    public InterstitialAd ad;
    public CooldownTimer timer;

	public boolean blocked = false;

	public InterstitialManager(Context context) {
		this.context = context;
	}

	public void showAd(Activity activity) {
		if (ad != null) {
            Dialog dialog = new Dialog(activity);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_custom_progress);
            dialog.setCancelable(false);
			dialog.show();

            // Continues after one second while the progress dialog is on screen.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new androidx.emoji2.text.DeferredTask(this, dialog, activity, 2), 1000L);
        } else loadAd();
	}

	public void loadAd() {
        Context context = this.context;
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		int showAds = settings.getInt("showHideInterstitial", 0);
        int adsSystem = settings.getInt("AdsSystem", 0);
        String adID = context.getString(R.string.default_interstitial_ad_unit_id);

        // Any positive adsSystem switches to the unit ID saved under "interstitial", keeping the
        // bundled default when that key is absent.
        if (adsSystem != 0 && adsSystem > 0) adID = settings.getString("interstitial", adID);

        // showHideInterstitial defaults to 0, so no load happens until that setting is stored as
        // nonzero.
        if (showAds != 0) {
            AdRequest.Builder builder = new AdRequest.Builder();

            InterstitialAd.load(context, adID, new AdRequest(builder), new AdLoadCallback(this, 0));
		} else {
			Log.d("AdLoadingInfo", "Interstitial ads are disabled.");
		}
	}

	public void startCooldown(long cooldownDuration) {
		blocked = true;

		// Cancelling the old timer keeps its onFinish from clearing blocked early while the new
		// cooldown runs.
		if (timer != null) timer.cancel();

		timer = new CooldownTimer(this, cooldownDuration);
		timer.start();
	}
}

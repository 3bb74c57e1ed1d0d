// Stands in for Google Mobile Ads' InterstitialAd: loading (a) answers "not loaded"; a shown ad reports shown, then closed.
package j4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import a4.a_2;
import y3.e_2;
import y3.j_2;

public class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, e_2 request, a_2 loadCallback) {
        loadCallback.D(new j_2(3, "No ad loaded"));
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}

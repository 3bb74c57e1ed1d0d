/*
 * Initialization listener that keeps an app id given at construction and, once mobile-ads setup
 * completes, writes that id in a debug log line under the AppController tag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobAppIdInit implements OnInitializationCompleteListener {
    public final String appId;

    public AdMobAppIdInit(String appId) {
        this.appId = appId;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AppController", "Mobile ads initialized with " + appId);
    }
}

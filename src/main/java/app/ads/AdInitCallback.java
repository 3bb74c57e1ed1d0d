/*
 * Listener handed to mobile-ads initialization; when setup completes it only writes a debug log
 * line under the AppController tag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AppController", "Mobile ads initialized");
    }
}

package helpers;

import android.content.Context;
import android.preference.PreferenceManager;

import com.elrizo.nor.R;

import tasks.Task;

/** Holds the stored AdMob application id (written by ConfigSyncTask, read the same way by AppController). */
public final class AdPreferenceHelper {
    /**
     * Null until initialize or refresh runs.
     */
    public static String admobAppId;

    public static void initialize(Context context) {
        refresh(context);
    }

    public static void refresh(Context context) {
        // A stored id takes precedence. The AdMobAppID string resource is used only when none is
        // stored.
        admobAppId = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_APPLICATION_ID_Admob", context.getString(R.string.AdMobAppID));
    }

    /**
     * Returns null for every exception.
     */
    public static Task forException(Exception e) {
        return null;
    }
}

/*
 * Parses the update host's JSON reply and copies its version and update URL into the splash
 * screen's fields. A reply that is not valid JSON leaves both fields as they were and only logs
 * the error.
 */
package callbacks;

import android.util.Log;

import com.elrizo.nor.SplashScreen;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the update reply ({"version": ..., "update_url": ...}) into the splash. */
public class ConfigCallback {
    public final SplashScreen splash;

    public ConfigCallback(SplashScreen splash) {
        this.splash = splash;
    }

    public void onResponse(String reply) {
        try {
            JSONObject json = new JSONObject(reply);
            // optString returns the null default for a missing key, so an absent field overwrites
            // the splash value with null.
            splash.appVersion = json.optString("version", null);
            splash.updateUrl = json.optString("update_url", null);
        } catch (JSONException e) {
            Log.e("ConfigCallback", "Bad update reply: " + e.getMessage());
        }
    }
}

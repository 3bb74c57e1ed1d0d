// Stand-in for Google Mobile Ads SDK internals (the ad shared-preference manager its log strings name): declarations only.
package h4;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.AppSettingsInfo;

import java.util.Set;

import org.json.JSONObject;

public class AdSharedPreferenceManagerImpl {
    public Object lock;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public String contentUrlHashes;
    public String contentVerticalHashes;
    public boolean gadIdless;
    public String tcString;
    public int hasConsentForCookies;
    public AppSettingsInfo appSettings;
    public long appLastBackgroundTimeMs;
    public long firstAdRequestTimeMs;
    public int requestInSessionCount;
    public int versionCode;
    public Set neverPoolSlots;
    public JSONObject nativeAdvancedSettings;
    public boolean contentUrlOptedOut;
    public boolean contentVerticalOptedOut;
    public String displayCutout;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public String inspectorUiStorage;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTs;

    public void t() {
    }
}

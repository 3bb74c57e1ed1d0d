// Stand-in for OneSignal's OneSignalPrefs: declarations only.
package com.onesignal;

public class OneSignalPrefs {
    public static String PREFS_ONESIGNAL;

    public static String getString(String prefs, String key, String defValue) {
        // Always gives the default here; OneSignal returns the stored value.
        return defValue;
    }
}

// Stand-in for Google Mobile Ads SDK internals (the stored app settings and their update time): declarations only.
package com.google.android.gms.internal.ads;

public class AppSettingsInfo {
    public String json;
    public long lastUpdateMs;

    public AppSettingsInfo(String json, long time) {
        this.json = json;
        lastUpdateMs = time;
    }
}

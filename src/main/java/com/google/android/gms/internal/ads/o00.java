/*
 * Reads one value from a string map and applies it to a qe0 settings object. The kind number a,
 * fixed at construction, decides which value: kind 0 reads "gesture" and any other kind reads
 * "test_mode_enabled".
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.HashMap;

public final class o00 implements k00 {
    public final int a;
    public final qe0 b;

    public o00(qe0 gestureSettings, int i) {
        this.a = i;
        this.b = gestureSettings;
    }

    @Override // com.google.android.gms.internal.ads.k00
    public final void a(HashMap hashMap) {
        int i = this.a;
        qe0 gestureSettings = this.b;
        // 0 reads the "gesture" value, any other kind reads the test mode flag
        switch (i) {
            case 0:
                String str = (String) hashMap.get("gesture");
                if (!TextUtils.isEmpty(str)) {
                    int i2 = -1;
                    // The hash switch only narrows the candidates, and the equals check decides.
                    // For example, "shake" gives i2 = 0 and sets SHAKE, while an unknown value
                    // such as "swipe" leaves i2 at -1 and sets NONE.
                    switch (str.hashCode()) {
                        case 97520651:
                            if (str.equals("flick")) {
                                i2 = 1;
                                break;
                            }
                            break;
                        case 109399814:
                            if (str.equals("shake")) {
                                i2 = 0;
                                break;
                            }
                            break;
                    }
                    switch (i2) {
                        case 0:
                            gestureSettings.setGesture(GestureType.SHAKE, true);
                            return;
                        case 1:
                            gestureSettings.setGesture(GestureType.FLICK, true);
                            return;
                        default:
                            gestureSettings.setGesture(GestureType.NONE, true);
                            return;
                    }
                }
                // A missing or empty "gesture" value leaves the settings unchanged.
                return;
            default:
                String str2 = (String) hashMap.get("test_mode_enabled");
                if (!TextUtils.isEmpty(str2)) {
                    // The comparison is exact and case-sensitive: "true" enables test mode, while
                    // "TRUE" or "1" disable it. A missing or empty value changes nothing.
                    gestureSettings.setTestMode(str2.equals("true"));
                    return;
                }
                return;
        }
    }
}

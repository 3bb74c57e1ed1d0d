// Stands in for OneSignal's entry class (shrunk name): f/g log levels, y init, O app id; no push service here.
package com.onesignal;

import android.content.Context;

public class b4_2 {
    public static a4_2 f;
    public static a4_2 g;

    public static void y(Context context) {
    }

    public static void O(String appId) {
    }
}

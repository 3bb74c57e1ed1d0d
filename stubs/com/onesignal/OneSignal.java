// Stands in for OneSignal's entry class and its LOG_LEVEL enum: log levels, initWithContext, setAppId; no push service here.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    public static LOG_LEVEL visualLogLevel;
    public static LOG_LEVEL logCatLevel;

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}

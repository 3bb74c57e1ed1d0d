// Stand-in for OneSignal SDK internals (obfuscated name): declarations only.
package com.onesignal;

public class j4_2 {
    public static String a;

    public static String f(String prefs, String key, String defValue) {
        return defValue;
    }
}

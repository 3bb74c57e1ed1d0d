// Stand-in for OneSignal SDK internals (obfuscated name): declarations only.
package com.onesignal;

import android.security.NetworkSecurityPolicy;

public class j_2 {
    public static void o(NetworkSecurityPolicy policy) {
    }
}

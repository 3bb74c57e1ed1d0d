// Stand-in for OneSignal SDK internals (obfuscated name): declarations only.
package com.onesignal;

public class m_2 {
    public static void runOnMainUIThread(Runnable task) {
    }
}

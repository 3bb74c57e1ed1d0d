// Stand-in for OneSignal SDK internals (obfuscated name): declarations only.
package com.onesignal;

import java.lang.reflect.Method;

public class x2_2 implements Runnable {
    public x2_2(Object owner, Method method, Object listener, Object event) {
    }

    @Override
    public void run() {
    }
}

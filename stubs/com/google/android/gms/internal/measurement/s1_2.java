// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

public class s1_2 implements Runnable {
    public s1_2(m1_2 measurement, EventListenerWrapper listener, int kind) {
    }

    @Override
    public void run() {
    }
}

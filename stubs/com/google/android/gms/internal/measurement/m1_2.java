// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.List;

public class m1_2 {
    public String tag;
    public List listeners;
    public m1_2 service;

    public void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException {
    }

    public void runOnDynamiteThread(Runnable task) {
    }
}

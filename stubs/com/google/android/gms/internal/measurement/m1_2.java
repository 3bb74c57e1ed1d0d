// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.List;

public class m1_2 {
    public String a;
    public List e;
    public m1_2 i;

    public void registerOnMeasurementEventListener(l1_2 listener) throws RemoteException {
    }

    public void f(Runnable task) {
    }
}

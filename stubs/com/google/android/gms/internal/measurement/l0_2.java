// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public class l0_2 extends BaseProxy implements j0_2 {
    public l0_2(IBinder binder) {
        super(binder, null, 0);
    }
}

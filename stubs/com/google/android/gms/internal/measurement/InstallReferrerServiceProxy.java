// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public class InstallReferrerServiceProxy extends BaseProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, null, 0);
    }
}

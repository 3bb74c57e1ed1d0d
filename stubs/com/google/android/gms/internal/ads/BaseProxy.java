// Stand-in for Google Mobile Ads SDK internals (the binder proxy base its proxies extend): declarations only.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public BaseProxy(IBinder binder, String descriptor, int kind) {
    }

    public Parcel d0() {
        return null;
    }

    public Parcel O2(Parcel data, int code) {
        return null;
    }

    public Parcel W1() {
        return null;
    }

    public Parcel P0(Parcel data, int code) {
        return null;
    }
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import wrapper.ObjectWrapper;

public class iy0 {
    public static void q(Object value) {
    }

    public static ObjectWrapper k(Parcel parcel) {
        return null;
    }

    public static void r(String tag) {
    }
}

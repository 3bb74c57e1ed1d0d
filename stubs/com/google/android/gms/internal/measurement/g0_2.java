// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class g0_2 {
    public static void c(Parcel parcel, Parcelable value) {
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }
}

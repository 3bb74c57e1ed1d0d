// Stand-in for Google Mobile Ads SDK internals (the kind of gesture set by "gesture"): declarations only.
package com.google.android.gms.internal.ads;

public enum GestureType {
    SHAKE, FLICK, NONE
}

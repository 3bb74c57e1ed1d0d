// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import keys.RequestParcel;

public class ur0 {
    public boolean r;
    public RequestParcel d;
}

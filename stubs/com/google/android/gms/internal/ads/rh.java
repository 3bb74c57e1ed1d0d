// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public class rh {
    public static mh p1;
    public static mh i1;
    public static mh v1;
    public static mh J0;
    public static mh Q4;
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

public class hl0 {
    public String a;
    public Object e;
    public boolean b;
    public boolean c;
}

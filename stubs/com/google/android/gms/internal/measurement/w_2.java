// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

public class w_2 {
    public g.c_2 c;

    public boolean b(c_2 event) throws k0_2 {
        return false;
    }
}

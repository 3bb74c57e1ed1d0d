// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package com.google.android.gms.internal.measurement;

public class EesEngine {
    public g.c_2 c;

    public boolean apply(EesEvent event) throws EesException {
        return false;
    }
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

import listeners.OnEventListener;

public class l1_2 {
    public l1_2(OnEventListener listener) {
    }
}

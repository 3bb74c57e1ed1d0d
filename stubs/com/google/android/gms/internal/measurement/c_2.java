// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class c_2 {
    public String a;

    public c_2(String name, long time, Map params) {
        a = name;
    }
}

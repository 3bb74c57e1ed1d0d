// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class EesEvent {
    public String name;

    public EesEvent(String name, long time, Map params) {
        this.name = name;
    }
}

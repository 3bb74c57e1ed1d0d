// Stand-in for the Android data transport scheduler config builder: declarations only.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class PriorityConfigBuilder {
    public Object map = new HashMap();
    public Object clock;

    public PriorityConfigBuilder(int kind) {
    }
}

// Stand-in for Google Play services common API (LifecycleCallback): declarations only.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void d(Bundle state) {
    }

    public void e() {
    }

    public void g() {
    }

    public void h() {
    }
}

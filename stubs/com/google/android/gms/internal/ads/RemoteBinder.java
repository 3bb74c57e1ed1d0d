// Stand-in for Google Play services' binder proxy base: declarations only.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class RemoteBinder {
    public IBinder binder;
    public String descriptor;
}

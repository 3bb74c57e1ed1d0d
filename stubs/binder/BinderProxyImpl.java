// Stand-in for Google Play services' binder proxy: declarations only.
package binder;

import com.google.android.gms.internal.ads.RemoteBinder;

public class BinderProxyImpl extends RemoteBinder {
}

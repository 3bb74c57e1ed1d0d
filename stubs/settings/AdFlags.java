// Stand-in for Google Mobile Ads SDK's flag store: declarations only.
package settings;

import com.google.android.gms.internal.ads.mh;

public class AdFlags {
    public Object a(mh flag) {
        return null;
    }
}

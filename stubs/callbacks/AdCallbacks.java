// Stand-in for Google Mobile Ads SDK internals (ad event callbacks): declarations only.
package callbacks;

import com.google.android.gms.internal.ads.AdEvent;

public class AdCallbacks {
    public void dispatch(AdEvent event) {
    }
}

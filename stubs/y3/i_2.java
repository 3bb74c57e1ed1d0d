// Stands in for Google Mobile Ads' AdView (shrunk name): an empty view; loading answers "not loaded".
package y3;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public String adUnitId;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(e_2 request) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}

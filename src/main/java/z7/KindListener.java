package z7;

/** Listener with a kind: tap listener of the lyrics view (7, 12) and the update request's error listener type. */
public class KindListener implements com.elrizo.nor.mywork.LrcView.OnTapListener {
    public final int kind;

    public KindListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTap(com.elrizo.nor.mywork.LrcView view, float x, float y) {
        // Only the kind is logged; the view and the tap coordinates are not used.
        android.util.Log.d("LrcView", "tap " + kind);
    }
}

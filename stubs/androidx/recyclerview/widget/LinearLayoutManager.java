// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: rows one under another; smooth-scrolls to a position.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    RecyclerView recyclerView;

    /**
     * The orientation is ignored; rows are always vertical.
     */
    public LinearLayoutManager(int orientation) {
    }

    public void startSmoothScroll(LinearSmoothScroller scroller) {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(scroller.getTargetPosition(), scroller.msPerPx);
        }
    }
}

// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller (kinds 3: favourites, 4: player): scrolls its target row to the top.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller {
    public final float msPerPx;
    private int targetPosition = -1;

    public LinearSmoothScroller(int kind, Context context, Object owner) {
        // kind and owner are ignored; the library takes only a Context.
        msPerPx = 25f / context.getResources().getDisplayMetrics().densityDpi;
    }

    public void setTargetPosition(int position) {
        targetPosition = position;
    }

    public int getTargetPosition() {
        return targetPosition;
    }
}

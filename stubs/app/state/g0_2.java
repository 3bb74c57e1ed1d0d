// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller (kinds 3: favourites, 4: player): scrolls its target row to the top.
package app.state;

import android.content.Context;

public class g0_2 {
    public final float msPerPx;
    private int targetPosition = -1;

    public g0_2(int kind, Context context, Object owner) {
        msPerPx = 25f / context.getResources().getDisplayMetrics().densityDpi;
    }

    public void setTargetPosition(int position) {
        targetPosition = position;
    }

    public int getTargetPosition() {
        return targetPosition;
    }
}

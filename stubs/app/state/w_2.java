// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.Callback (swipe left or right): c draws a moving row, onSwiped hears a finished swipe.
package app.state;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrizo.nor.R;

public abstract class w_2 {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    public abstract void c(Canvas c, RecyclerView recyclerView, j1_2 viewHolder, float dX, float dY, boolean isCurrentlyActive);

    /** The row was swiped out in direction LEFT or RIGHT. */
    public abstract void onSwiped(j1_2 viewHolder, int direction);

    /** Puts the row back: no offset, its elevation from before the swipe. */
    public static void a(j1_2 viewHolder) {
        View view = viewHolder.itemView;
        Object elevation = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (elevation instanceof Float) {
            view.setElevation((Float) elevation);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}

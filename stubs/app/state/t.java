// Stand-in for ItemTouchHelper's OnItemTouchListener: gives the list's touch events to its swipe helper.
package app.state;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class t {
    private final x_2 helper;

    public t(x_2 helper) {
        this.helper = helper;
    }

    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return helper.intercept(e);
    }

    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        helper.touch(e);
    }
}

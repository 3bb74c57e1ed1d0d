// Stand-in for androidx.recyclerview.widget.ItemTouchHelper: a sideways drag moves a row; let go past half the list's width, or flung, it is swiped out and the callback told.
package app.state;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class x_2 {
    public final w_2 callback;
    public final t A = new t(this);
    public final ArrayList<u_2> p = new ArrayList<>();
    public RecyclerView r;
    public View w;
    public int x = -1;
    public VelocityTracker t;
    public v_2 z;
    public m2.f_2 y;
    public float f;
    public float g_3;
    public int q;
    private j1_2 selected;
    private float downX, downY, dX;

    public x_2(w_2 callback) {
        this.callback = callback;
    }

    boolean intercept(MotionEvent e) {
        if (y != null) {
            y.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            if (t != null) {
                t.recycle();
            }
            t = VelocityTracker.obtain();
        } else if (action == MotionEvent.ACTION_MOVE && selected == null) {
            float dx = e.getX() - downX;
            View child = r.findChildViewUnder(downX, downY);
            if (child != null && Math.abs(dx) > q && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                selected = (j1_2) r.getChildViewHolder(child);
                dX = dx;
                r.getParent().requestDisallowInterceptTouchEvent(true);
                r.invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release(false);
        }
        if (t != null) {
            t.addMovement(e);
        }
        return selected != null;
    }

    void touch(MotionEvent e) {
        if (y != null) {
            y.onTouchEvent(e);
        }
        if (t != null) {
            t.addMovement(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && selected != null) {
            dX = e.getX() - downX;
            r.invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release(action == MotionEvent.ACTION_UP);
        }
    }

    private void release(boolean up) {
        j1_2 holder = selected;
        selected = null;
        int direction = 0;
        if (holder != null && up && t != null) {
            t.computeCurrentVelocity(1000, g_3);
            float vx = t.getXVelocity();
            boolean flung = Math.abs(vx) >= f && Math.abs(vx) > Math.abs(t.getYVelocity()) && vx * dX > 0;
            if (flung || Math.abs(dX) > r.getWidth() / 2f) {
                direction = dX > 0 ? w_2.RIGHT : w_2.LEFT;
            }
        }
        if (t != null) {
            t.recycle();
            t = null;
        }
        if (holder == null) {
            return;
        }
        if (direction == 0) {
            w_2.a(holder);
        } else {
            holder.itemView.setTranslationX(dX > 0 ? r.getWidth() : -r.getWidth());
            u_2 end = new u_2(this, holder, direction);
            p.add(end);
            r.post(end);
        }
        r.invalidate();
    }

    public void onDraw(Canvas c, RecyclerView parent) {
        if (selected != null) {
            callback.c(c, parent, selected, dX, 0f, true);
        }
    }

    public void onChildViewDetachedFromWindow(View view) {
        if (selected != null && selected.itemView == view) {
            w_2.a(selected);
            selected = null;
        }
    }
}

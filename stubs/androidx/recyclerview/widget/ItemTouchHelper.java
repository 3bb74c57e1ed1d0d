// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (with its Callback, RecoverAnimation and gesture listener): a sideways drag moves a row; let go past half the list's width, or flung, it is swiped out and the callback told.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.elrizo.nor.R;

import java.util.ArrayList;

public class ItemTouchHelper {
    public final Callback callback;
    public final OnItemTouchListener mOnItemTouchListener = new OnItemTouchListener(this);
    public final ArrayList<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    public RecyclerView mRecyclerView;
    public View mOverdrawChild;
    public int mOverdrawChildPosition = -1;
    public VelocityTracker mVelocityTracker;
    public ItemTouchHelperGestureListener mItemTouchHelperGestureListener;
    public GestureDetectorCompat mGestureDetector;
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    public int mSlop;
    private ViewHolder selected;
    private float downX, downY, dX;

    /**
     * Unlike AndroidX, there is no attachToRecyclerView, so the caller must set mRecyclerView,
     * mSlop, both velocities and the detector, and register the listener and decoration.
     */
    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    boolean intercept(MotionEvent e) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
            }
            mVelocityTracker = VelocityTracker.obtain();
        } else if (action == MotionEvent.ACTION_MOVE && selected == null) {
            float dx = e.getX() - downX;
            View child = mRecyclerView.findChildViewUnder(downX, downY);
            // Any row may be swiped either way here; AndroidX first asks the callback's movement
            // flags.
            if (child != null && Math.abs(dx) > mSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                selected = mRecyclerView.getChildViewHolder(child);
                dX = dx;
                mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                mRecyclerView.invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release(false);
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(e);
        }
        return selected != null;
    }

    void touch(MotionEvent e) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(e);
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(e);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && selected != null) {
            dX = e.getX() - downX;
            mRecyclerView.invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release(action == MotionEvent.ACTION_UP);
        }
    }

    private void release(boolean up) {
        ViewHolder holder = selected;
        selected = null;
        int direction = 0;
        if (holder != null && up && mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000, mMaxSwipeVelocity);
            float vx = mVelocityTracker.getXVelocity();
            boolean flung = Math.abs(vx) >= mSwipeEscapeVelocity && Math.abs(vx) > Math.abs(mVelocityTracker.getYVelocity()) && vx * dX > 0;
            if (flung || Math.abs(dX) > mRecyclerView.getWidth() / 2f) {
                direction = dX > 0 ? Callback.RIGHT : Callback.LEFT;
            }
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (holder == null) {
            return;
        }
        if (direction == 0) {
            // Snaps back here; AndroidX animates the row home.
            Callback.clearView(holder);
        } else {
            // Jumps off-screen at once; AndroidX animates the row out before onSwiped.
            holder.itemView.setTranslationX(dX > 0 ? mRecyclerView.getWidth() : -mRecyclerView.getWidth());
            RecoverAnimation end = new RecoverAnimation(this, holder, direction);
            mRecoverAnimations.add(end);
            mRecyclerView.post(end);
        }
        mRecyclerView.invalidate();
    }

    public void onDraw(Canvas c, RecyclerView parent) {
        if (selected != null) {
            callback.onChildDraw(c, parent, selected, dX, 0f, true);
        }
    }

    public void onChildViewDetachedFromWindow(View view) {
        if (selected != null && selected.itemView == view) {
            Callback.clearView(selected);
            selected = null;
        }
    }

    // Stand-in for ItemTouchHelper.Callback (swipe left or right): onChildDraw draws a moving row, onSwiped hears a finished swipe.
    public abstract static class Callback {
        public static final int LEFT = 4;
        public static final int RIGHT = 8;

        public abstract void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

        /** The row was swiped out in direction LEFT or RIGHT. */
        public abstract void onSwiped(ViewHolder viewHolder, int direction);

        /** Puts the row back: no offset, its elevation from before the swipe. */
        public static void clearView(ViewHolder viewHolder) {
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

    // Stand-in for ItemTouchHelper's RecoverAnimation: ends a swipe after its row has left the list.
    public static class RecoverAnimation implements Runnable {
        public final ViewHolder mViewHolder;
        private final ItemTouchHelper helper;
        private final int direction;

        public RecoverAnimation(ItemTouchHelper helper, ViewHolder viewHolder, int direction) {
            this.helper = helper;
            this.mViewHolder = viewHolder;
            this.direction = direction;
        }

        @Override
        public void run() {
            if (helper.mRecoverAnimations.remove(this)) {
                helper.callback.onSwiped(mViewHolder, direction);
                // The row is put back right after onSwiped here; AndroidX resets it only when the
                // row's view is detached from the list.
                Callback.clearView(mViewHolder);
                helper.mRecyclerView.invalidate();
            }
        }
    }

    // Stand-in for ItemTouchHelper's ItemTouchHelperGestureListener: mShouldReactToLongPress says it still reacts to long presses.
    public static class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean mShouldReactToLongPress = true;

        /**
         * Long presses do nothing here; in AndroidX they can start a drag.
         */
        public ItemTouchHelperGestureListener(ItemTouchHelper helper) {
        }
    }
}

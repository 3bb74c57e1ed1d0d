// Stand-in for androidx.recyclerview.widget.RecyclerView (with its Adapter, AdapterDataObservable, ViewHolder and OnItemTouchListener): a vertical, scrollable list with one row per adapter item, kept in step with the adapter.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    public OnItemTouchListener mInterceptingOnItemTouchListener;
    public ArrayList<ItemTouchHelper> mOnChildAttachStateListeners;
    private final ArrayList<ItemTouchHelper> decorations = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private final int touchSlop;
    private float lastY;
    private boolean dragging;
    private int contentHeight;
    private int pendingPosition = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Any layoutManager attribute gives a vertical LinearLayoutManager here; AndroidX
            // creates the named class.
            if ("layoutManager".equals(attrs.getAttributeName(i))) {
                setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            }
        }
    }

    /**
     * Has no effect in this stub.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Has no effect here; AndroidX keeps that many off-screen views for reuse.
     */
    public void setItemViewCacheSize(int size) {
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observable.unregisterObserver(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observable.registerObserver(this);
        }
        sync(0);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        manager.recyclerView = this;
        sync(0);
    }

    public void addItemDecoration(ItemTouchHelper decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void removeItemDecoration(ItemTouchHelper decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    /** Re-binds the rows from position `from` on and adds or removes rows to match the item count. */
    public void sync(int from) {
        int count = adapter == null || layoutManager == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            holder.position = -1;
            if (mOnChildAttachStateListeners != null) {
                for (ItemTouchHelper listener : new ArrayList<>(mOnChildAttachStateListeners)) {
                    listener.onChildViewDetachedFromWindow(holder.itemView);
                }
            }
            removeView(holder.itemView);
        }
        // Unlike AndroidX, every item gets a bound row of its own, not only the visible ones, so a
        // long adapter makes one view per item.
        for (int i = Math.min(Math.max(from, 0), holders.size()); i < count; i++) {
            if (i == holders.size()) {
                ViewHolder holder = adapter.onCreateViewHolder(this);
                holders.add(holder);
                addView(holder.itemView);
            }
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** The row under (x, y) in this view's coordinates. */
    public View findChildViewUnder(float x, float y) {
        // Adds the scroll offset because rows stay at their laid-out positions here.
        y += getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX(), ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    /** Scrolls so the row at position is at the top, moving msPerPx milliseconds a pixel. */
    public void smoothScrollToPosition(int position, float msPerPx) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        if (!isLaidOut()) {
            pendingPosition = position;
            return;
        }
        int from = getScrollY();
        int to = clampScroll(holders.get(position).itemView.getTop() - getPaddingTop());
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration((long) (Math.abs(to - from) * msPerPx));
        animator.addUpdateListener(a -> scrollTo(0, (Integer) a.getAnimatedValue()));
        animator.start();
    }

    private int clampScroll(int y) {
        return Math.max(0, Math.min(y, contentHeight - getHeight()));
    }

    @Override
    public void scrollTo(int x, int y) {
        // AndroidX's scrollTo does nothing but log; here it clamps and scrolls the whole list,
        // which is how all scrolling in this stub works.
        super.scrollTo(0, clampScroll(y));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthSpec, 0, unspecified, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + lp.leftMargin;
                y += lp.topMargin;
                child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                y += child.getMeasuredHeight() + lp.bottomMargin;
            }
        }
        contentHeight = y + getPaddingBottom();
        if (pendingPosition >= 0 && pendingPosition < holders.size()) {
            scrollTo(0, holders.get(pendingPosition).itemView.getTop() - getPaddingTop());
        } else {
            scrollTo(0, getScrollY());
        }
        pendingPosition = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ItemTouchHelper decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return dispatchToItemTouchListeners(e) || drag(e, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dispatchToItemTouchListeners(e)) {
            drag(e, true);
        }
        return true;
    }

    private boolean dispatchToItemTouchListeners(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInterceptingOnItemTouchListener = null;
        }
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : mOnItemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                mInterceptingOnItemTouchListener = listener;
                dragging = false;
                return true;
            }
        }
        return false;
    }

    /** Vertical drag scrolling; true once the drag has started. */
    private boolean drag(MotionEvent e, boolean scroll) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - e.getY();
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    if (scroll) {
                        scrollBy(0, (int) dy);
                    }
                    lastY = e.getY();
                }
                break;
            // No fling here: lifting the finger stops the scroll at once, unlike AndroidX.
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // Stand-in for RecyclerView.Adapter.
    public abstract static class Adapter {
        public final AdapterDataObservable observable = new AdapterDataObservable();
        /**
         * Never read in this stub.
         */
        public boolean hasStableIds;

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        /**
         * Never called in this stub; AndroidX uses it to choose which holder to create.
         */
        public abstract int getItemViewType(int position);

        public abstract long getItemId(int position);

        /**
         * Rebinds rows at once here; AndroidX marks them stale and rebinds on the next layout
         * pass.
         */
        public final void notifyDataSetChanged() {
            observable.c(0);
        }
    }

    // Stand-in for RecyclerView.AdapterDataObservable: tells the lists showing an adapter that its data changed.
    public static class AdapterDataObservable extends Observable<RecyclerView> {
        public boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        /** The items from position on changed (set, inserted or removed). */
        public void c(int position) {
            for (RecyclerView list : mObservers) {
                list.sync(position);
            }
        }
    }

    // Stand-in for RecyclerView.ViewHolder: a row's view and the position it shows (-1 when off the list).
    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    // Stand-in for RecyclerView.OnItemTouchListener as ItemTouchHelper adds it: gives the list's touch events to its swipe helper.
    public static class OnItemTouchListener {
        private final ItemTouchHelper helper;

        public OnItemTouchListener(ItemTouchHelper helper) {
            this.helper = helper;
        }

        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            return helper.intercept(e);
        }

        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            helper.touch(e);
        }
    }
}

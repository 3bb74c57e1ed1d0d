// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical, scrollable list with one row per adapter item, kept in step with the adapter.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.state.AdapterBase;
import app.state.ViewHolderBase;
import app.state.t;
import app.state.x_2;

public class RecyclerView extends ViewGroup {
    public final ArrayList<t> U = new ArrayList<>();
    public t V;
    public ArrayList<x_2> j0;
    private final ArrayList<x_2> decorations = new ArrayList<>();
    private final ArrayList<ViewHolderBase> holders = new ArrayList<>();
    private AdapterBase adapter;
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
            if ("layoutManager".equals(attrs.getAttributeName(i))) {
                setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            }
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    public AdapterBase getAdapter() {
        return adapter;
    }

    public void setAdapter(AdapterBase newAdapter) {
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

    public void g(x_2 decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void W(x_2 decoration) {
        decorations.remove(decoration);
        invalidate();
    }

    /** Re-binds the rows from position `from` on and adds or removes rows to match the item count. */
    public void sync(int from) {
        int count = adapter == null || layoutManager == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolderBase holder = holders.remove(holders.size() - 1);
            holder.position = -1;
            if (j0 != null) {
                for (x_2 listener : new ArrayList<>(j0)) {
                    listener.onChildViewDetachedFromWindow(holder.itemView);
                }
            }
            removeView(holder.itemView);
        }
        for (int i = Math.min(Math.max(from, 0), holders.size()); i < count; i++) {
            if (i == holders.size()) {
                ViewHolderBase holder = adapter.onCreateViewHolder(this);
                holders.add(holder);
                addView(holder.itemView);
            }
            ViewHolderBase holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
    }

    public ViewHolderBase getChildViewHolder(View child) {
        for (ViewHolderBase holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** The row under (x, y) in this view's coordinates. */
    public View findChildViewUnder(float x, float y) {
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
        for (x_2 decoration : decorations) {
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
            V = null;
        }
        if (V != null) {
            V.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                V = null;
            }
            return true;
        }
        for (t listener : U) {
            if (listener.onInterceptTouchEvent(this, e)) {
                V = listener;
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
}

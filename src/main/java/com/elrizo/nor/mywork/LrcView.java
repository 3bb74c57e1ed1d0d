package com.elrizo.nor.mywork;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Locale;

import app.adapter.LrcLine;
import app.adapter.LrcLoadTask;
import app.adapter.LrcScroller;
import app.callbacks.BackgroundTaskRunnable;

public class LrcView extends View {
    public interface OnPlayClickListener {
        boolean onPlayClick(LrcView view, long timeMillis);
    }

    public interface OnTapListener {
        void onTap(LrcView view, float x, float y);
    }

    /**
     * How long, in ms, the timeline stays after a finger lifts before hideTimeline runs.
     */
    private static final long TIMELINE_KEEP_TIME = 4000L;

    public final ArrayList<LrcLine> lrcLines = new ArrayList<>();
    /**
     * Index of the playing line, which onDraw paints red; a play tap that the listener accepts
     * also sets it.
     */
    public int currentLine;
    public boolean isTouching;
    public boolean isShowTimeline;
    public long animationDuration = 1000L;
    /**
     * Returning true from onPlayClick means the seek was accepted, and the view then jumps to that
     * line.
     */
    public OnPlayClickListener lineClickListener;

    private OnTapListener tapListener;
    /**
     * Lyrics and translation text joined by "#", identifying the most recent load request.
     */
    private String loadingKey;
    private float offset;
    private ValueAnimator animator;
    private final TextPaint lrcPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * sidePadding is the horizontal inset on both sides and also the width of the play-tap zone;
     * divider is the gap between consecutive lines.
     */
    private final float sidePadding, divider;
    private final RectF playRect = new RectF();
    private final Path playPath = new Path();
    private final GestureDetector gestureDetector;
    /**
     * Posted TIMELINE_KEEP_TIME after a release, and removed on touch down, on a new load and on
     * an accepted play tap.
     */
    private final Runnable hideTimeline = new BackgroundTaskRunnable(this, 1);

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        lrcPaint.setTextSize(16 * sp);
        timePaint.setTextSize(12 * sp);
        timePaint.setColor(Color.DKGRAY);
        timePaint.setTextAlign(Paint.Align.RIGHT);
        timePaint.setStrokeWidth(dp);
        sidePadding = 48 * dp;
        divider = 16 * dp;
        // The play triangle's box relative to the centre line: x from 12 to 32 dp, y within 10 dp
        // above and below.
        playRect.set(12 * dp, -10 * dp, 32 * dp, 10 * dp);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Without lyrics, the gesture is claimed only when a tap listener exists, so that
                // taps can still reach onSingleTapConfirmed.
                if (!hasLrc()) return tapListener != null;
                isTouching = true;
                // Cancels a pending hide and ends any scroll animation so that the finger takes
                // over from the current offset.
                removeCallbacks(hideTimeline);
                endAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!hasLrc()) return false;
                isShowTimeline = true;
                offset = Math.min(Math.max(offset - dy, getOffset(lrcLines.size() - 1)), getOffset(0));
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                float cy = getHeight() / 2f;
                // The hit zone is left of sidePadding and within sidePadding/2 of the centre line
                // vertically.
                if (hasLrc() && isShowTimeline && e.getX() < sidePadding && Math.abs(e.getY() - cy) < sidePadding / 2) {
                    int line = getCenterLine();
                    // If there is no listener or it returns false, control falls through to the
                    // super call, and the tap listener is not called.
                    if (lineClickListener != null && lineClickListener.onPlayClick(LrcView.this, lrcLines.get(line).timeMillis)) {
                        isShowTimeline = false;
                        removeCallbacks(hideTimeline);
                        currentLine = line;
                        invalidate();
                        return true;
                    }
                } else if (tapListener != null) {
                    tapListener.onTap(LrcView.this, e.getX(), e.getY());
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * Static accessors that let the load task read and clear the key of the request in flight.
     */
    public static String getLoadingKey(LrcView view) {
        return view.loadingKey;
    }

    public static void onLoaded(LrcView view) {
        view.loadingKey = null;
    }

    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    public boolean hasLrc() {
        return !lrcLines.isEmpty();
    }

    /**
     * Runs the task at once on the main thread; otherwise it is posted to the view's queue.
     */
    public void runOnUi(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else post(r);
    }

    /**
     * Old lines, scroll position and timeline are reset and redrawn empty before the background
     * load returns.
     */
    public void loadLrc(String lrcText, String translationText) {
        endAnimation();
        removeCallbacks(hideTimeline);
        isShowTimeline = false;
        isTouching = false;
        lrcLines.clear();
        currentLine = 0;
        offset = 0;
        invalidate();
        // For example, lyrics "a" with a null translation give the key "a#null".
        loadingKey = lrcText + "#" + translationText;
        new LrcLoadTask(this, loadingKey).execute((Object[]) new String[]{lrcText, translationText});
    }

    public void updateTime(long timeMillis) {
        runOnUi(new LrcScroller(this, timeMillis));
    }

    public void prepareLines() {
        // Needs both lines and a measured width; before the first layout the width is 0, and
        // onLayout calls this again once the bounds change.
        if (!hasLrc() || getWidth() == 0) return;
        // For example, with a 1080 px width at density 3, sidePadding is 144 and each layout is
        // 792 px wide.
        int width = (int) (getWidth() - 2 * sidePadding);
        for (LrcLine line : lrcLines) {
            // A translation goes on a second row of the same layout, so the line and its
            // translation move and centre as one block.
            String text = line.translation == null ? line.text : line.text + "\n" + line.translation;
            line.layout = new StaticLayout(text, lrcPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        }
        // Line heights have just changed, so the current line is re-centred at once.
        offset = getOffset(currentLine);
    }

    public void smoothScrollTo(int line, long duration) {
        // Ending a running animator jumps it to its end value first, and the new animation then
        // starts from that offset.
        endAnimation();
        animator = ValueAnimator.ofFloat(offset, getOffset(line));
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void endAnimation() {
        if (animator != null && animator.isRunning()) animator.end();
    }

    /**
     * A line that has not been laid out yet counts as 0 px tall.
     */
    private float lineHeight(int i) {
        StaticLayout layout = lrcLines.get(i).layout;
        return layout == null ? 0 : layout.getHeight();
    }

    private float getOffset(int line) {
        float y = 0;
        // The distance between consecutive centres is half of each line's height plus the divider.
        // With height 1000, heights 60 and 100 and a 48 px divider, getOffset(1) = 500 − 128 =
        // 372.
        for (int i = 1; i <= line; i++) y += (lineHeight(i - 1) + lineHeight(i)) / 2 + divider;
        return getHeight() / 2f - y;
    }

    /**
     * Picks the line whose centring offset is nearest the current offset; on a tie the earlier
     * line is kept.
     */
    private int getCenterLine() {
        int center = 0;
        float min = Float.MAX_VALUE;
        for (int i = 0; i < lrcLines.size(); i++) {
            float d = Math.abs(offset - getOffset(i));
            if (d < min) {
                min = d;
                center = i;
            }
        }
        return center;
    }

    /**
     * Snaps to the nearest line over 100 ms and schedules the timeline to hide.
     */
    private void scrollToCenterLater() {
        smoothScrollTo(getCenterLine(), 100L);
        postDelayed(hideTimeline, TIMELINE_KEEP_TIME);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layouts depend on the width, so they are rebuilt only when the bounds change.
        if (changed) {
            endAnimation();
            prepareLines();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The gesture listener gets no release callback, so a lift or cancel is caught here, and
        // the view settles on the nearest line even after a drag.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            if (hasLrc()) scrollToCenterLater();
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasLrc()) return;
        float centerY = getHeight() / 2f;
        int centerLine = getCenterLine();
        if (isShowTimeline) {
            // The time is shown as minutes and seconds; for example, 75500 ms gives t = 75 and the
            // text "01:15".
            long t = lrcLines.get(centerLine).timeMillis / 1000;
            String time = String.format(Locale.US, "%02d:%02d", t / 60, t % 60);
            Paint.FontMetrics fm = timePaint.getFontMetrics();
            // The time is right-aligned 12 dp from the right edge; subtracting half of ascent plus
            // descent centres the text vertically on the line.
            canvas.drawText(time, getWidth() - playRect.left, centerY - (fm.ascent + fm.descent) / 2, timePaint);
            canvas.drawLine(sidePadding, centerY, getWidth() - sidePadding, centerY, timePaint);
            playPath.reset();
            playPath.moveTo(playRect.left, centerY + playRect.top);
            playPath.lineTo(playRect.right, centerY);
            playPath.lineTo(playRect.left, centerY + playRect.bottom);
            playPath.close();
            canvas.drawPath(playPath, timePaint);
        }
        // y advances by the same steps as getOffset, so a line whose getOffset equals offset lands
        // exactly at height/2.
        float y = offset;
        for (int i = 0; i < lrcLines.size(); i++) {
            if (i > 0) y += (lineHeight(i - 1) + lineHeight(i)) / 2 + divider;
            StaticLayout layout = lrcLines.get(i).layout;
            // A line without a layout is skipped, but y still advances past it as a 0 px line.
            if (layout == null) continue;
            // The current line wins red; while the timeline shows, the centre line is dark grey,
            // and every other line is grey.
            lrcPaint.setColor(i == currentLine ? Color.RED : isShowTimeline && i == centerLine ? Color.DKGRAY : Color.GRAY);
            canvas.save();
            canvas.translate(sidePadding, y - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}

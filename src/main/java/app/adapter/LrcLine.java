/*
 * One timed lyric line, holding its start time in milliseconds, its text, an optional translation,
 * and a layout and width that start unset; compareTo orders lines by start time, so lists of them
 * sort chronologically.
 */
package app.adapter;

import android.text.StaticLayout;

public final class LrcLine implements Comparable {
    public final long timeMillis;
    public float cachedWidth = Float.MIN_VALUE;
    public final String text;
    public String translation;
    public StaticLayout layout;

    public LrcLine(String text, long timeMillis) {
        this.timeMillis = timeMillis;
        this.text = text;
    }

    @Override
    public final int compareTo(Object that) {
        LrcLine lrcLine = (LrcLine) that;
        return lrcLine == null ? -1 : (int) (timeMillis - lrcLine.timeMillis);
    }
}

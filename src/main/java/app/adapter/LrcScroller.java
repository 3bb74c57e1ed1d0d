/*
 * Moves an LrcView's current line to the lyric playing at a given time. It binary-searches the
 * view's sorted lines, and if the line changed it either just redraws while the view is touched or
 * animates a scroll to the new line.
 */
package app.adapter;

import com.elrizo.nor.mywork.LrcView;

import java.util.ArrayList;

public final class LrcScroller implements Runnable {
    public final LrcView lrcView;
    public final long timeMillis;

    public LrcScroller(LrcView lrcView, long timeMillis) {
        this.lrcView = lrcView;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        LrcView lrcView = this.lrcView;
        if (lrcView.hasLrc()) {
            ArrayList<LrcLine> lines = lrcView.lrcLines;
            int high = lines.size();
            int line = 0;
            int low = 0;
            // Binary search for the last line that starts at or before timeMillis
            while (low <= high) {
                int mid = (low + high) / 2;
                LrcLine lrcLine = lines.get(mid);
                long lineTime = lrcLine.timeMillis;
                if (this.timeMillis < lineTime) {
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // Stops at the first mid whose next line starts later, or which is last. Example
                // with times 0, 5000, 9000 and t = 6000: mid 1 passes and 6000 < 9000, so line is
                // 1. A time before every line ends the loop with line still 0.
                if (low >= lines.size() || this.timeMillis < lines.get(low).timeMillis) {
                    line = mid;
                    break;
                }
            }
            if (line != lrcView.currentLine) {
                lrcView.currentLine = line;
                // While the view is touched, the new line is only redrawn, not scrolled to.
                if (lrcView.isTouching) {
                    lrcView.invalidate();
                } else {
                    lrcView.smoothScrollTo(line, lrcView.animationDuration);
                }
            }
        }
    }
}

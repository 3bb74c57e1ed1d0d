/*
 * Runs one of several deferred jobs, chosen by mode, and each job reads its state from target,
 * whose type must match the mode. Modes 0 and 2 start the equalizer of the favourites or player
 * screen behind an AudioFocusListener. Mode 1 hides the lyric timeline of an LrcView, mode 4
 * drives a connection pool's cleanup loop, and any other value flushes a DiskLruCache.
 */
package app.callbacks;

import android.util.Log;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.mywork.LrcView;
import com.elrizo.nor.playerActivity;

import java.io.IOException;
import java.util.logging.Logger;

public final class BackgroundTaskRunnable implements Runnable {

    public final int mode;
    /**
     * Cast anew in every case; a target of the wrong type for the mode makes run throw
     * ClassCastException.
     */
    public final Object target;

    public BackgroundTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void flushIfNeeded() {
        // All checks and edits below run under the cache's own monitor, so they cannot interleave
        // with other code synchronized on the same cache.
        synchronized ((okhttp3.internal.cache.DiskLruCache) this.target) {
            okhttp3.internal.cache.DiskLruCache cache = (okhttp3.internal.cache.DiskLruCache) this.target;
            // Nothing happens unless initialized is set and closed is clear.
            if (!cache.initialized || cache.closed) {
                return;
            }
            // A failure in trimToSize only sets mostRecentTrimFailed, and the journal rebuild step
            // below still runs.
            try {
                ((okhttp3.internal.cache.DiskLruCache) this.target).trimToSize();
            } catch (IOException e) {
                ((okhttp3.internal.cache.DiskLruCache) this.target).mostRecentTrimFailed = true;
            }
            try {
                // After a rebuild, the redundant-operation count restarts at zero, so later checks
                // count only from the fresh journal.
                if (((okhttp3.internal.cache.DiskLruCache) this.target).journalRebuildRequired()) {
                    ((okhttp3.internal.cache.DiskLruCache) this.target).rebuildJournal();
                    ((okhttp3.internal.cache.DiskLruCache) this.target).redundantOpCount = 0;
                }
            } catch (IOException e2) {
                ((okhttp3.internal.cache.DiskLruCache) target).mostRecentRebuildFailed = true;
                // A failure in journalRebuildRequired or rebuildJournal sets mostRecentRebuildFailed
                // and replaces journalWriter with a new object.
                okhttp3.internal.cache.DiskLruCache rebuildTarget = (okhttp3.internal.cache.DiskLruCache) target;
                Logger logger = okio.Okio.logger;
                // A blackhole sink discards everything written to it, so later journal writes are
                // dropped instead of failing.
                rebuildTarget.journalWriter = new okio.RealBufferedSink(new okio.BlackholeSink());
            }
        }
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((FavoriteActivity) ((AudioFocusListener) this.target).owner).binding.equalizerView.startAnimation();
                break;
            case 1:
                Log.d("LrcView", "hideTimelineRunnable run");
                LrcView lrcView = (LrcView) this.target;
                // Runs only when lyrics are loaded and the timeline is showing: the flag is
                // cleared and the view scrolls back to currentLine over animationDuration.
                if (lrcView.hasLrc()) {
                    if (lrcView.isShowTimeline) {
                        lrcView.isShowTimeline = false;
                        lrcView.smoothScrollTo(lrcView.currentLine, lrcView.animationDuration);
                    }
                }
                break;
            case 2:
                ((playerActivity) ((AudioFocusListener) this.target).owner).binding.equalizerView.startAnimation();
                break;
            // Loops until cleanup() returns -1, sleeping for the returned nanosecond count split into
            // millis and a nanos remainder; for example 2,500,000 ns waits 2 ms plus 500,000 ns.
            // An interrupt is ignored, and the loop simply asks again.
            case 4:
                while (true) {
                    long time = ((okhttp3.internal.connection.RealConnectionPool) target).cleanup(System.nanoTime());
                    if (time == -1) {
                        break;
                    }
                    // A zero result loops again at once without waiting. The nanos remainder is
                    // below 1,000,000, so the int cast cannot overflow.
                    if (time > 0) {
                        long millis = time / 1000000;
                        long nanos = time - (millis * 1000000);
                        // Object.wait needs the pool's monitor held, or it throws
                        // IllegalMonitorStateException.
                        synchronized (((okhttp3.internal.connection.RealConnectionPool) target)) {
                            try {
                                ((okhttp3.internal.connection.RealConnectionPool) target).wait(millis, (int) nanos);
                            } catch (InterruptedException unused2) {
                            }
                        }
                    }
                }
                break;
            default:
                flushIfNeeded();
                break;
        }
    }
}

package app.callbacks;

import android.util.Log;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.mywork.LrcView;
import com.elrizo.nor.playerActivity;

import java.io.IOException;
import java.util.logging.Logger;

public final class BackgroundTaskRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public BackgroundTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The whole check runs while holding the target's monitor, so flush and rebuild cannot
     * interleave with other code that locks it.
     */
    private void flushIfNeeded() {
        synchronized ((db.h_2) this.target) {
            db.h_2 cache = (db.h_2) this.target;
            // Nothing happens unless T is set and U is clear.
            if (!cache.T || cache.U) {
                return;
            }
            // A failure in N only sets V, and the G/L step below still runs.
            try {
                ((db.h_2) this.target).N();
            } catch (IOException e) {
                ((db.h_2) this.target).V = true;
            }
            try {
                if (((db.h_2) this.target).G()) {
                    ((db.h_2) this.target).L();
                    ((db.h_2) this.target).R = 0;
                }
            } catch (IOException e2) {
                ((db.h_2) target).W = true;
                // A failure in G or L sets W and replaces P with a new object.
                db.h_2 rebuildTarget = (db.h_2) target;
                Logger logger = mb.o_2.a;
                rebuildTarget.P = new mb.r_2(new mb.n_2());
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
            // Loops until a() returns -1, sleeping for the returned nanosecond count split into
            // millis and a nanos remainder; for example 2,500,000 ns waits 2 ms plus 500,000 ns.
            // An interrupt is ignored, and the loop simply asks again.
            case 4:
                while (true) {
                    long time = ((bb.o_2) target).a(System.nanoTime());
                    if (time == -1) {
                        break;
                    }
                    if (time > 0) {
                        long millis = time / 1000000;
                        long nanos = time - (millis * 1000000);
                        synchronized (((bb.o_2) target)) {
                            try {
                                ((bb.o_2) target).wait(millis, (int) nanos);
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

// Repeats a screen's lyric-line highlight at the given delay (kind 8: FavoriteActivity, 9: playerActivity).
package k2;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.playerActivity;

/**
 * Each run updates the highlight once and then posts itself again on the screen's handler, so the
 * highlight refreshes every delay milliseconds for as long as the runnable stays queued.
 */
public final class LyricHighlightRunnable implements Runnable {
    public final Object owner;
    /**
     * Milliseconds passed to postDelayed before the next run.
     */
    public final int delay;
    public final int kind;

    public LyricHighlightRunnable(Object owner, int delay, int kind) {
        this.owner = owner;
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind other than 8 takes the playerActivity branch, so the owner must match the
        // kind or the cast throws ClassCastException.
        if (kind == 8) {
            ((FavoriteActivity) owner).updateLyricHighlight();
            ((FavoriteActivity) owner).mainHandler.postDelayed(this, delay);
        } else {
            ((playerActivity) owner).updateLyricsHighlight();
            ((playerActivity) owner).uiHandler.postDelayed(this, delay);
        }
    }
}

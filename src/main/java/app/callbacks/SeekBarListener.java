/*
 * Turns user drags on a seek bar into seeks. Mode 0 takes the player from a ProgressUpdateRunnable
 * of the favourites screen, and any other mode takes it from a PlaybackProgressRunnable. Both also
 * move the lyrics to the new position.
 */
package app.callbacks;

import android.widget.SeekBar;


public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final Runnable task;

    public SeekBarListener(int mode, Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                ProgressUpdateRunnable progressUpdateRunnable = (ProgressUpdateRunnable) task;
                // The fromUser check skips changes made by setProgress in the refresh loop, which
                // would otherwise seek the player to its own position on every tick.
                if (progressUpdateRunnable.activity.mediaPlayer != null && fromUser) {
                    progressUpdateRunnable.activity.mediaPlayer.seekTo(progress);
                    progressUpdateRunnable.activity.binding.lyricsZone.lrcView.updateTime(progress);
                }
                break;
            default:
                PlaybackProgressRunnable playbackProgressRunnable = (PlaybackProgressRunnable) task;
                if (playbackProgressRunnable.activity.mediaPlayer != null&& fromUser){
                    playbackProgressRunnable.activity.mediaPlayer.seekTo(progress);
                    playbackProgressRunnable.activity.binding.lyricsZone.lrcView.updateTime(seekBar.getProgress());
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}

/*
 * Runs repeating and one-shot UI jobs for the favourites screen, picked by mode. Mode 0 moves the
 * lyrics to the playback position and 1 starts the equalizer. Mode 2 refreshes the seek bar, times
 * and lyrics, and any other value loads lyrics for the current song.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Build;

import com.elrizo.nor.FavoriteActivity;

public final class ProgressUpdateRunnable implements Runnable {
    public final int mode;
    public final FavoriteActivity activity;
    public ProgressUpdateRunnable(FavoriteActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            MediaPlayer player = activity.mediaPlayer;
            if (player != null && player.isPlaying()) {
                activity.binding.lyricsZone.lrcView.updateTime(activity.mediaPlayer.getCurrentPosition());
            }
            // Reposts itself even while paused, so the tick keeps running until it is removed from
            // mainHandler: every 250 ms before Android O and every 100 ms from O on.
            activity.mainHandler.postDelayed(this, Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 250 : 100);
        } else if (mode == 1) {
            activity.binding.equalizerView.startAnimation();
        } else if (mode == 2) {
            if (activity.mediaPlayer != null) {
                int duration = activity.mediaPlayer.getDuration();
                int currentPosition = activity.mediaPlayer.getCurrentPosition();
                activity.binding.playControl.seekBar.setMax(duration);
                activity.binding.playControl.seekBar.setProgress(currentPosition);
                activity.binding.playControl.currentTimeText.setText(activity.formatTime(currentPosition));
                activity.binding.playControl.durationText.setText(activity.formatTime(duration));
                activity.binding.lyricsZone.lrcView.updateTime(currentPosition);
                // Each tick reinstalls the completion listener and a fresh SeekBarListener tied to
                // this runnable, so user drags seek the player.
                activity.mediaPlayer.setOnCompletionListener(activity.completionListener);
                activity.binding.playControl.seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, this));
            }

            // Runs on progressHandler every 100 ms before Android O and every 10 ms from O on.
            activity.progressHandler.postDelayed(this, Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 100 : 10);
        } else {
            activity.findLyrics(activity.songs.get(activity.currentIndex).id);
        }
    }
}

/*
 * A single Runnable that serves several timed UI jobs of playerActivity, chosen by the type fixed
 * at construction. Type 1 reposts itself on progressHandler and the default type on uiHandler, so
 * each forms a loop that runs until its callbacks are removed from that handler. Types 0 and 2 do
 * their work once per post.
 */
package app.callbacks;

import android.os.Build;

import com.elrizo.nor.playerActivity;

    public final class PlaybackProgressRunnable implements Runnable {

        public final int type;
        public final playerActivity activity;

        public PlaybackProgressRunnable(playerActivity activity, int type) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void run() {

            switch (this.type) {

                case 0:
                    activity.binding.equalizerView.refresh();
                    return;

                case 1:
                    if (activity.mediaPlayer != null) {

                        // Both the maximum and the progress come from the player in milliseconds,
                        // so the seek bar spans the track exactly. For example, a 180000 ms track
                        // at 90000 ms puts the thumb halfway.
                        int totalDuration = activity.mediaPlayer.getDuration();
                        activity.binding.playControl.seekBar.setMax(totalDuration);

                        int currentPosition = activity.mediaPlayer.getCurrentPosition();
                        activity.binding.playControl.seekBar.setProgress(currentPosition);

                        activity.binding.playControl.currentTimeText.setText(activity.formatTime(currentPosition));
                        activity.binding.playControl.durationText.setText(activity.formatTime(totalDuration));

                        activity.binding.lyricsZone.lrcView.updateTime(activity.binding.playControl.seekBar.getProgress());
                        // Both listeners are set again on every tick, and a new SeekBarListener
                        // holding this runnable is created each time.
                        activity.mediaPlayer.setOnCompletionListener(activity.completionListener);
                        activity.binding.playControl.seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, this));

                    }
                    // The delay is in milliseconds: 10 on Android 8.0 and later (about 100 updates
                    // a second) and 100 before that. The repost happens even when mediaPlayer is
                    // null, so the loop keeps polling until it is stopped.
                    int progressInterval = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? 10 : 100;
                    activity.progressHandler.postDelayed(this, progressInterval);
                    return;

                case 2:
                    // currentIndex must be a valid index into allSongs, or get throws.
                    activity.loadLyrics(activity.allSongs.get(activity.currentIndex).id);
                    return;

                default:
                    // The lyrics advance only while audio is playing. When playback is paused or
                    // there is no player, the loop still reposts and waits.
                    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                        long currentAian = activity.mediaPlayer.getCurrentPosition();
                        activity.binding.lyricsZone.lrcView.updateTime(currentAian);
                    }

                    int uiUpdateInterval = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? 100 : 250;
                    activity.uiHandler.postDelayed(this, uiUpdateInterval);
            }
        }
    }

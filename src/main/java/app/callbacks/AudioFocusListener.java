/*
 * Reacts to system audio focus changes for the player screen that owns it, keeping the
 * MediaPlayer, the play button icon, the equalizer animation and the notification in agreement.
 * The mode fixes the owner's type: 0 treats it as FavoriteActivity, any other value as
 * playerActivity, and the two branches run the same steps. Transient loss pauses, ducking lowers
 * the volume, regained focus restores the volume and resumes, and full loss pauses. On resume the
 * equalizer is restarted 100 ms later through a BackgroundTaskRunnable that reaches back to the
 * owner through this listener.
 */
package app.callbacks;

import android.media.AudioManager;
import android.util.Log;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.R;
import com.elrizo.nor.playerActivity;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final int mode;
    /**
     * Must be an instance of the class that matches mode; a mismatched cast throws inside the try
     * below and is only logged.
     */
    public final androidx.appcompat.app.AppCompatActivity owner;

    public AudioFocusListener(androidx.appcompat.app.AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (mode) {
            case 0:
                // Every exception, including a failed cast or a player in an illegal state, is
                // caught and logged, so a focus event never crashes the screen.
                try {
                    if (((FavoriteActivity) owner).mediaPlayer != null) {
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            // Pauses only if the player is playing, but the log below runs even
                            // when nothing was paused. Ducking, handled next, sets both channels
                            // to 0.2, and that level lasts until focus is regained.
                            if (((FavoriteActivity) owner).mediaPlayer.isPlaying()) {
                                ((FavoriteActivity) owner).mediaPlayer.pause();
                                ((FavoriteActivity) owner).binding.playControl.playButton.setImageResource(R.drawable.play1);
                                ((FavoriteActivity) owner).binding.equalizerView.stopAnimation();
                                ((FavoriteActivity) owner).updateNotification(false);
                            }
                            Log.d("playerActivity", "onAudioFocusChange: media transient ad can duck");
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                            ((FavoriteActivity) owner).mediaPlayer.setVolume(0.2f, 0.2f);
                        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && !FavoriteActivity.wasPaused) {
                            // Gaining focus back ends any ducking: the volume returns to the mute setting.
                            ((FavoriteActivity) owner).applyMuteState();
                            // Regained focus is ignored while the static wasPaused flag is set.
                            // Otherwise the volume is restored first, and start runs only if the
                            // player is not playing, so after a duck, which never paused, only the
                            // volume changes. The runnable posted with mode 0 starts the equalizer
                            // animation after 100 ms.
                            if (!((FavoriteActivity) owner).mediaPlayer.isPlaying()) {
                                ((FavoriteActivity) owner).mediaPlayer.start();
                                ((FavoriteActivity) owner).binding.playControl.playButton.setImageResource(R.drawable.pause1);
                                ((FavoriteActivity) owner).mainHandler.postDelayed(new BackgroundTaskRunnable(this, 0), 100);
                                ((FavoriteActivity) owner).updateNotification(true);
                            }

                            Log.d("playerActivity", "onAudioFocusChange: media is gain");
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            ((FavoriteActivity) owner).mediaPlayer.pause();
                            ((FavoriteActivity) owner).binding.playControl.playButton.setImageResource(R.drawable.play1);
                            ((FavoriteActivity) owner).binding.equalizerView.stopAnimation();
                            // Full loss pauses without checking isPlaying, then updates the
                            // notification. Focus changes other than the four handled ones leave
                            // everything as it is.
                            Log.d("playerActivity", "onAudioFocusChange: media is loss");
                            ((FavoriteActivity) owner).updateNotification(false);
                        }

                    } else {
                        // Without a player, no focus change has any effect beyond this log line.
                        Log.e("playerActivity", "MediaPlayer is null");
                    }

                } catch (Exception e) {
                    Log.e("playerActivity", "Error handling audio focus change", e);
                }
                break;
            default:
                try {
                    if (((playerActivity) owner).mediaPlayer != null) {
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            if (((playerActivity) owner).mediaPlayer.isPlaying()) {
                                ((playerActivity) owner).mediaPlayer.pause();
                                ((playerActivity) owner).binding.playControl.playButton.setImageResource(R.drawable.play1);
                                ((playerActivity) owner).binding.equalizerView.stopAnimation();
                                ((playerActivity) owner).updateNotification(false);
                            }
                            Log.d("playerActivity", "onAudioFocusChange: media transient ad can duck");
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                            ((playerActivity) owner).mediaPlayer.setVolume(0.2f, 0.2f);
                        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && !playerActivity.wasPaused) {
                            // Gaining focus back ends any ducking: the volume returns to the mute setting.
                            ((playerActivity) owner).applyMuteState();
                            // Same resume as the favourites branch, but posted on uiHandler with
                            // mode 2, which starts the equalizer through a playerActivity cast.
                            if (!((playerActivity) owner).mediaPlayer.isPlaying()) {
                                ((playerActivity) owner).mediaPlayer.start();
                                ((playerActivity) owner).binding.playControl.playButton.setImageResource(R.drawable.pause1);
                                ((playerActivity) owner).uiHandler.postDelayed(new BackgroundTaskRunnable(this, 2), 100);
                                ((playerActivity) owner).updateNotification(true);
                            }

                            Log.d("playerActivity", "onAudioFocusChange: media is gain");
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            ((playerActivity) owner).mediaPlayer.pause();
                            ((playerActivity) owner).binding.playControl.playButton.setImageResource(R.drawable.play1);
                            ((playerActivity) owner).binding.equalizerView.stopAnimation();
                            Log.d("playerActivity", "onAudioFocusChange: media is loss");
                            ((playerActivity) owner).updateNotification(false);
                        }

                    } else {
                        Log.e("playerActivity", "MediaPlayer is null");
                    }
                } catch (Exception e) {
                    Log.e("playerActivity", "Error handling audio focus change", e);
                }
                break;
        }
    }
}

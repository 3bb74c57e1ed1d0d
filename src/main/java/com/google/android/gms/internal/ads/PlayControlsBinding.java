// The app's view binding of the play controls (playControl in activity_player).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Holds the play-control views the player uses after inflation; each field is final and set once
 * in the constructor.
 */
public final class PlayControlsBinding {
    public final TextView label;
    public final FrameLayout overlayLayout;
    public final ImageButton muteButton;
    public final ImageButton pauseButton;
    public final ImageButton playButton;
    public final ImageButton modeButton;
    public final TextView lyricLineText;
    public final TextView durationText;
    public final TextView currentTimeText;
    public final SeekBar seekBar;

    /**
     * Receives every view of the play-control layout in its declared order but stores only ten:
     * the label, the overlay, the mute, pause, play and mode buttons, the lyric-line, duration and
     * current-time texts, and the seek bar. The remaining views, including previous, next and the
     * ad views, are not kept.
     */
    public PlayControlsBinding(LinearLayout root, ImageView imageSearch, TextView label, TextView adNotification, ImageButton previousButton, ImageButton nextButton, FrameLayout overlayLayout, ImageButton muteButton, ImageButton pauseButton, ImageButton playButton, TextView playlist, ImageButton modeButton, ImageButton randomIndicator, ImageButton repeatIndicator, ImageButton repeatOne, TextView lyricLineText, LinearLayout timeRow, TextView durationText, ImageView lyricsImage, RelativeLayout adsBar, RelativeLayout playerButtons, LinearLayout root2, TextView currentTimeText, SeekBar seekBar, View separator, View adStub) {
        this.label = label;
        this.overlayLayout = overlayLayout;
        this.muteButton = muteButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.modeButton = modeButton;
        this.lyricLineText = lyricLineText;
        this.durationText = durationText;
        this.currentTimeText = currentTimeText;
        this.seekBar = seekBar;
    }
}

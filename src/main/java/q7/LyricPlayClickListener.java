/*
 * Seeks the owning screen's media player to the time of the tapped lyric line, then starts
 * playback only when the player was not already playing.
 */
package q7;

import android.media.MediaPlayer;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.mywork.LrcView;
import com.elrizo.nor.playerActivity;

/** The lyrics view's play control: the screen (18 favourites, 19 player) plays from the line's time. */
public final class LyricPlayClickListener implements LrcView.OnPlayClickListener {
    public final Object owner;
    public final int kind;

    public LyricPlayClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onPlayClick(LrcView view, long timeMillis) {
        // Kind 18 reads the favourites screen's player and any other kind reads the player
        // screen's, so the owner must match the kind.
        MediaPlayer player = kind == 18 ? ((FavoriteActivity) owner).mediaPlayer : ((playerActivity) owner).mediaPlayer;
        player.seekTo((int) timeMillis);
        // A seek alone leaves a paused player paused, so the screen's toggle starts it; a playing
        // player just continues from the new position.
        if (!player.isPlaying()) {
            if (kind == 18) ((FavoriteActivity) owner).togglePlayPause();
            else ((playerActivity) owner).togglePlayPause();
        }
        return true;
    }
}

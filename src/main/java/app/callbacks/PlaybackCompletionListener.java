/*
 * Chooses the next song when the current one finishes, for the favourites screen (mode 0) or the
 * player screen (any other mode). Both branches make the same decisions over their own list,
 * index, lyrics loader and scroll method. Repeat takes precedence over shuffle, shuffle over
 * wrapping, and wrapping over a plain step forward. Each branch plays the chosen index, loads
 * lyrics for that song's id and, except on repeat, scrolls the list to it.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.util.Log;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.playerActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    /**
     * Must match mode: FavoriteActivity for 0, playerActivity otherwise; a wrong type fails the
     * cast and is only logged.
     */
    public final androidx.appcompat.app.AppCompatActivity owner;

    public PlaybackCompletionListener(androidx.appcompat.app.AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (mode){
            case 0:
                try {
                    // Trace with five songs and neither repeat nor shuffle: index 4 is the last,
                    // so it wraps to 0, while index 2 moves to 3. Repeat replays the same index
                    // without scrolling. In the plain step, lyrics and scrolling come before
                    // playMusic, while the other branches start playback first.
                    if (((FavoriteActivity) owner).isRepeatSong) {
                        ((FavoriteActivity) owner).playMusic();
                        ((FavoriteActivity) owner).findLyrics(((FavoriteActivity) owner).songs.get(((FavoriteActivity) owner).currentIndex).id);
                    } else if (((FavoriteActivity) owner).isShuffle) {
                        ((FavoriteActivity) owner).currentIndex = ((FavoriteActivity) owner).randomIndex();
                        ((FavoriteActivity) owner).playMusic();
                        ((FavoriteActivity) owner).findLyrics(((FavoriteActivity) owner).songs.get(((FavoriteActivity) owner).currentIndex).id);
                        ((FavoriteActivity) owner).scrollToCurrentSong();

                    } else if (((FavoriteActivity) owner).currentIndex == ((FavoriteActivity) owner).songs.size() - 1) {
                        ((FavoriteActivity) owner).currentIndex = 0;
                        ((FavoriteActivity) owner).playMusic();
                        ((FavoriteActivity) owner).findLyrics(((FavoriteActivity) owner).songs.get(((FavoriteActivity) owner).currentIndex).id);
                        ((FavoriteActivity) owner).scrollToCurrentSong();

                    } else {
                        ((FavoriteActivity) owner).currentIndex++;
                        ((FavoriteActivity) owner).findLyrics(((FavoriteActivity) owner).songs.get(((FavoriteActivity) owner).currentIndex).id);
                        ((FavoriteActivity) owner).scrollToCurrentSong();
                        ((FavoriteActivity) owner).playMusic();
                    }
                } catch (Exception e) {
                    // Any exception, for example from an index outside the list, is caught and
                    // logged, so a completion event never crashes the screen.
                    Log.e("playerActivity", "Error handling media completion", e);
                }
                break;
            default:
                try {
                    // Same order of choices, using isRepeat, getRandomIndex, allSongs, loadLyrics
                    // and scrollToCurrent.
                    if (((playerActivity) owner).isRepeat) {
                        ((playerActivity) owner).playMusic();
                        ((playerActivity) owner).loadLyrics(((playerActivity) owner).allSongs.get(((playerActivity) owner).currentIndex).id);
                    } else if (((playerActivity) owner).isShuffle) {
                        ((playerActivity) owner).currentIndex = ((playerActivity) owner).getRandomIndex();
                        ((playerActivity) owner).playMusic();
                        ((playerActivity) owner).loadLyrics(((playerActivity) owner).allSongs.get(((playerActivity) owner).currentIndex).id);
                        ((playerActivity) owner).scrollToCurrent();

                    } else if (((playerActivity) owner).currentIndex == ((playerActivity) owner).allSongs.size() - 1) {
                        ((playerActivity) owner).currentIndex = 0;
                        ((playerActivity) owner).playMusic();
                        ((playerActivity) owner).loadLyrics(((playerActivity) owner).allSongs.get(((playerActivity) owner).currentIndex).id);
                        ((playerActivity) owner).scrollToCurrent();

                    } else {
                        ((playerActivity) owner).currentIndex++;
                        ((playerActivity) owner).loadLyrics(((playerActivity) owner).allSongs.get(((playerActivity) owner).currentIndex).id);
                        ((playerActivity) owner).scrollToCurrent();
                        ((playerActivity) owner).playMusic();
                    }
                } catch (Exception e) {
                    Log.e("playerActivity", "Error handling media completion", e);
                }
                break;
        }

    }
}

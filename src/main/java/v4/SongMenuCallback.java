/*
 * Maps a chosen menu item to a RingtoneManager sound type and passes the song and the type to the
 * adapter's callback.
 */
package v4;

import android.media.RingtoneManager;
import android.view.MenuItem;

import com.elrizo.nor.R;

import app.adapter.SongAdapter;
import app.adapter.SongViewHolder;
import models.SongItem;

/**
 * An options item sets the song as ringtone, notification or alarm sound through the screen.
 */
public final class SongMenuCallback implements MenuItem.OnMenuItemClickListener {
    public final SongAdapter adapter;
    public final SongItem song;

    public SongMenuCallback(SongAdapter adapter, SongViewHolder holder, SongItem song, int position) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        int type;
        if (id == R.id.menu_ringtone) {
            type = RingtoneManager.TYPE_RINGTONE;
        } else if (id == R.id.menu_notification) {
            type = RingtoneManager.TYPE_NOTIFICATION;
        } else if (id == R.id.menu_alarm) {
            type = RingtoneManager.TYPE_ALARM;
        } else {
            // Returning false leaves items other than the three sound entries unhandled, so the
            // menu's other handling can still process them.
            return false;
        }
        adapter.callback.onSongOptionClick(song, type);
        return true;
    }
}

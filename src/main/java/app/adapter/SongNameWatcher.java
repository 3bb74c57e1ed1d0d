/*
 * Text watcher for a song's title field. It copies every edit into the song's editedName and shows
 * a warning toast when the text is exactly one space.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.elrizo.nor.R;

import models.SongItem;

public final class SongNameWatcher implements TextWatcher {

    public final SongAdapter adapter;
    public final SongItem song;

    public SongNameWatcher(SongAdapter songAdapter, SongItem songItem) {
        this.adapter = songAdapter;
        this.song = songItem;
    }

    public void afterTextChanged(Editable editable) {
        // Only a single space triggers the warning; an empty field or several spaces do not.
        if (editable.toString().equals(" ")) {
            Context activity = this.adapter.activity;
            Toast.makeText(activity, activity.getString(R.string.error_empty_song_name), Toast.LENGTH_SHORT).show();
        }
        // Stored even after the warning, so editedName can hold the single space.
        this.song.editedName = editable.toString();
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

package app.adapter;

import models.SongItem;

public interface SongClickListener {

    void onSongClick(SongItem songList);

    /**
     * ringtoneType is the RingtoneManager type (TYPE_RINGTONE, TYPE_NOTIFICATION or TYPE_ALARM).
     */
    void onSongOptionClick(SongItem songItem, int ringtoneType);

    void onFavoriteToggle(SongItem songItem);
}

package app.adapter;

import models.SongItem;

public interface SongClickListener {

    void onSongClick(SongItem songList);

    /**
     * position is the index of songItem in the adapter's current list.
     */
    void onSongMenuClick(SongItem songItem, int position);

    void onSongEdit(SongItem songItem);
}

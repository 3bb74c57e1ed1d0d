package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.utils.SongPrefs;
import app.adapter.SongAdapter;
import models.SongItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Row click handler; mode 0 is the undo action of SwipeDeleteCallback and any other mode is a
 * SongAdapter row click.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final int position;

    public ItemClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        int i = position;
        switch (mode) {
            case 0:
                SwipeDeleteCallback callback = (SwipeDeleteCallback) target;
                FavoriteActivity favoriteActivity = callback.activity;

                // Undo puts currentSong back at the row it was swiped from, in songs and, under a
                // search, in the search's own list too; then it saves songs and tells the adapter,
                // so the stored and shown lists stay in step. A song put back before the current
                // one, or at its index when a played song other than it is current, moves
                // currentIndex on.
                favoriteActivity.songs.add(i, favoriteActivity.currentSong);
                if (i < favoriteActivity.currentIndex || i == favoriteActivity.currentIndex && favoriteActivity.songAdapter.selectedSong != null
                        && favoriteActivity.currentSong != favoriteActivity.songAdapter.selectedSong) {
                    favoriteActivity.currentIndex++;
                }
                if (favoriteActivity.songAdapter.items != favoriteActivity.songs) {
                    favoriteActivity.songAdapter.items.add(i, favoriteActivity.currentSong);
                }
                SongPrefs.saveFavSongs(favoriteActivity, favoriteActivity.songs);
                favoriteActivity.songAdapter.observable.c(i);
                break;
            default:
                SongAdapter adapter = (SongAdapter) target;

                // A position of -1 means no valid row, so the click is ignored.
                if (adapter.callback != null && i != -1) {
                    for (int j = 0; j < adapter.items.size(); j++) {
                        // Rows marked modified get value set back to savedValue. The same value is
                        // written by name into both the stored all-songs and favourites lists;
                        // songs with the same name all receive it.
                        if (((SongItem) adapter.items.get(j)).modified) {
                            String value = ((SongItem) adapter.items.get(j)).savedValue;
                            ((SongItem) adapter.items.get(j)).modified = false;
                            ((SongItem) adapter.items.get(j)).value = value;
                            ArrayList all2 = SongPrefs.getAllSongs(adapter.activity);
                            Activity context = adapter.activity;
                            ArrayList fav2 = SongPrefs.getFavSongs(adapter.activity);
                            Iterator it2 = all2.iterator();
                            while (it2.hasNext()) {
                                SongItem favsong = (SongItem) it2.next();
                                if (favsong.name.equals(((SongItem) adapter.items.get(j)).name)) {
                                    favsong.value = value;
                                }
                            }
                            Iterator it3 = fav2.iterator();
                            while (it3.hasNext()) {
                                SongItem favSong = (SongItem) it3.next();
                                if (favSong.name.equals(((SongItem) adapter.items.get(j)).name)) {
                                    favSong.value = value;
                                }
                            }
                            SongPrefs.saveFavSongs(context, fav2);
                            SongPrefs.saveAllSongs(context, all2);
                        }
                        // notifyDataSetChanged() is called once for each item checked, whether or not it was
                        // modified.
                        adapter.notifyDataSetChanged();
                    }
                    // The selection is reported only after all pending reverts are saved.
                    adapter.callback.onSongClick((SongItem) adapter.items.get(i));
                }
                break;
        }
    }
}

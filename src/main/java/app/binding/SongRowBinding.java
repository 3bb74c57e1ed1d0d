// The app's view binding of a song row (song_row).
package app.binding;

import android.view.View;

public class SongRowBinding {
    /**
     * The fields are typed Object, so callers must cast them back to views; textViewSongTitle
     * holds the constructor's songTitle argument.
     */
    public Object root, btnChange, textViewSongTitle, btnMenu, etSongTitle, iconFav, rowLayout;

    public SongRowBinding(View root, View btnChange, View btnMenu, View etSongTitle, View iconFav, View rowLayout, View songTitle) {
        this.root = root;
        this.btnChange = btnChange;
        this.btnMenu = btnMenu;
        this.etSongTitle = etSongTitle;
        this.iconFav = iconFav;
        this.rowLayout = rowLayout;
        this.textViewSongTitle = songTitle;
    }
}

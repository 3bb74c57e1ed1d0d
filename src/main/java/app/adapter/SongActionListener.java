/*
 * Click handler for one song row that does one of two things, chosen by the action code. Action 0
 * opens an options popup anchored on the clicked view, with the edit item hidden, and routes menu
 * picks to a SongMenuCallback. Any other action finishes an inline rename: it hides the soft
 * keyboard if it looks open and switches the row from edit mode back to display mode. It then
 * writes the new name into the adapter's item, the song, and both stored song lists, and refreshes
 * the adapter.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.SongRowBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrizo.nor.R;
import com.elrizo.nor.utils.SongPrefs;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopup;
import androidx.appcompat.view.menu.MenuPopupHelper;

import models.SongItem;

import v4.SongMenuCallback;

public final class SongActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final SongAdapter adapter;
    public final SongViewHolder holder;
    public final SongItem song;
    public final int position;

    public SongActionListener(SongAdapter songAdapter, SongViewHolder songViewHolder, SongItem song, int position, int action) {
        this.action = action;
        this.adapter = songAdapter;
        this.holder = songViewHolder;
        this.song = song;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SongActionListener songActionListener;
        Activity activity;

        // i is reused: it is passed as 0 into the MenuPopupHelper constructor, then serves as a
        // popup-shown flag, and in the rename branch as a keyboard-was-open flag.
        int i = 0;
        switch (this.action) {
            case 0:
                songActionListener = this;
                activity = songActionListener.adapter.activity;
                MenuBuilder popupMenu = new MenuBuilder(activity);
                new MenuInflater(activity).inflate(R.menu.options, popupMenu);
                MenuItem menu_edit = popupMenu.findItem(R.id.menu_edit);
                if (menu_edit != null) {
                    menu_edit.setVisible(false);
                }
                MenuPopupHelper menuPopupHelper = new MenuPopupHelper(R.attr.popupMenuStyle, i, songActionListener.adapter.activity, view, popupMenu, false);
                menuPopupHelper.mForceShowIcon = true;
                MenuPopup menuPopup = menuPopupHelper.mPopup;
                if (menuPopup != null) {
                    menuPopup.setForceShowIcon(true);
                }
                // The callback gets this row's adapter, holder, song and position, so the menu
                // acts on this song.
                popupMenu.mCallback = new SongMenuCallback(songActionListener.adapter, songActionListener.holder, songActionListener.song, songActionListener.position);

                // An already showing popup counts as success; otherwise it can be shown only when
                // it has an anchor view.
                if (menuPopupHelper.isShowing()) {
                    i = 1;
                } else if (menuPopupHelper.mAnchorView != null) {
                    menuPopupHelper.showPopup(0, 0, false, false);
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    return;
                }
                // Reached only when the popup is neither showing nor has an anchor view.
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            // Any action other than 0 is handled as saving the edited title.
            default:
                songActionListener = this;
                SongAdapter songAdapter = songActionListener.adapter;
                SongViewHolder songViewHolder = songActionListener.holder;
                // An empty title is refused with the toast below and the row stays in edit mode; a
                // title made only of spaces passes this check.
                if (!((EditText) songViewHolder.binding.etSongTitle).getText().toString().equals("")) {
                    Rect rect = new Rect();
                    songAdapter.container.getWindowVisibleDisplayFrame(rect);
                    activity = songAdapter.activity;
                    // Example: for a 2000 px root view whose visible frame ends at 1200, 800 px
                    // are covered, which is more than 300, so the keyboard is hidden.
                    int height = songAdapter.container.getRootView().getHeight();
                    // The keyboard counts as open when it covers more than 15% of the screen
                    if (((double) (height - rect.bottom)) > ((double) height) * 0.15d) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        i = 1;
                    }
                    // When the keyboard did not look open, a toast says so, but the rename still
                    // goes ahead.
                    if (i == 0) {
                        Toast.makeText(activity, activity.getString(R.string.keyboard_closed), Toast.LENGTH_LONG).show();
                    }
                    // The row returns to display mode: the confirm button and text field are
                    // hidden, and the title and menu button are shown.
                    SongRowBinding binding = songViewHolder.binding;
                    String newName = ((EditText) binding.etSongTitle).getText().toString();
                    SongItem songItem = songActionListener.song;
                    songItem.editing = false;
                    ((LottieAnimationView) binding.btnChange).setVisibility(View.GONE);
                    ((EditText) binding.etSongTitle).setVisibility(View.GONE);
                    ((TextView) binding.textViewSongTitle).setVisibility(View.VISIBLE);
                    ((ImageView) binding.btnMenu).setVisibility(View.VISIBLE);
                    ((SongItem) songAdapter.items.get(songActionListener.position)).name = newName;
                    // Both the adapter's item at position and this song get the name, so both are
                    // updated if they are separate objects.
                    songItem.name = newName;
                    // Stored songs are matched by id, so every stored copy with this id is
                    // renamed; both lists are then saved back.
                    ArrayList allSongs = SongPrefs.getAllSongs(activity);
                    ArrayList favSongs = SongPrefs.getFavSongs(activity);
                    Iterator it = allSongs.iterator();
                    while (it.hasNext()) {
                        SongItem storedSong = (SongItem) it.next();
                        if (storedSong.id.equals(songItem.id)) {
                            storedSong.name = newName;
                        }
                    }
                    Iterator favIterator = favSongs.iterator();
                    while (favIterator.hasNext()) {
                        SongItem favSong = (SongItem) favIterator.next();
                        if (favSong.id.equals(songItem.id)) {
                            favSong.name = newName;
                        }
                    }
                    SongPrefs.saveFavSongs(activity, favSongs);
                    SongPrefs.saveAllSongs(activity, allSongs);
                    // Rebinds every row, not only this position.
                    songAdapter.notifyDataSetChanged();
                    return;
                }
                Activity hostActivity = songAdapter.activity;
                Toast.makeText(hostActivity, hostActivity.getString(R.string.error_empty_song_name), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}

/*
 * Connects a search box to a screen's song filter: mode 0 targets FavoriteActivity and any other
 * value targets playerActivity. Before each edit the search icon is made visible, and after it the
 * whole current text goes to that screen's static searchSongs.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.playerActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity owner;

    public SearchTextWatcher(androidx.appcompat.app.AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0:
                ((FavoriteActivity) owner).searchImage.setVisibility(View.VISIBLE);
                break;
            default:
                ((playerActivity) owner).searchIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // A failure while filtering is logged and swallowed, so typing keeps working with
                // whatever list was last shown.
                try {
                    FavoriteActivity.searchSongs((FavoriteActivity) owner, s.toString());
                } catch (Exception e) {
                    Log.e("PlayerActivity", "Error filtering search results", e);
                }
                break;
            default:
                try {
                    playerActivity.searchSongs((playerActivity) owner, s.toString());
                } catch (Exception e) {
                    Log.e("PlayerActivity", "Error filtering search results", e);
                }
                break;
        }
    }
}

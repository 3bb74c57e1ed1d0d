// The search icon's click: opens the search bar (kind 1: FavoriteActivity, 3: playerActivity).
package t6;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.playerActivity;

/**
 * Swaps the search icon for the close and voice icons, then reveals the text field with the
 * keyboard up.
 */
public final class SearchIconClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity owner;
    public final int kind;
    public final EditText editText;

    public SearchIconClickListener(androidx.appcompat.app.AppCompatActivity owner, int kind, EditText editText) {
        this.owner = owner;
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        // Kind 1 reads the favourites screen's icons and every other kind reads the player's, so
        // the owner must match the kind or the cast fails.
        View close = kind == 1 ? ((FavoriteActivity) owner).closeIcon : ((playerActivity) owner).imageClose;
        View speak = kind == 1 ? ((FavoriteActivity) owner).speakIcon : ((playerActivity) owner).imageSpeak;
        // The clicked view itself is hidden, so this listener belongs on the search icon.
        v.setVisibility(View.GONE);
        close.setVisibility(View.VISIBLE);
        speak.setVisibility(View.VISIBLE);
        editText.setVisibility(View.VISIBLE);
        // Focus is requested first because the keyboard is shown for the focused field;
        // SHOW_IMPLICIT lets the system decline, for example when a hardware keyboard is present.
        editText.requestFocus();
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}

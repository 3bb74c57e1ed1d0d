package app.callbacks;

import android.content.DialogInterface;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.playerActivity;

/**
 * A dialog button that only closes its dialog; the mode only decides which screen's static
 * instance is read.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                FavoriteActivity instance = FavoriteActivity.instance;
                dialog.dismiss();
                break;
            default:
                playerActivity player = playerActivity.instance;
                dialog.dismiss();
                break;
        }
    }
}

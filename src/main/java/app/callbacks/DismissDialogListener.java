package app.callbacks;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog, on either screen (mode 0 favourites, others the
 * player).
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

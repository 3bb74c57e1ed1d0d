package app.callbacks;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog (mode 0 on the favourites screen, others on the
 * player).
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
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}

package app.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * A button that only closes its dialog (kind 1: "later" on the rename prompt).
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog; nothing else reaches the caller.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

// Stand-in for androidx.appcompat.app.AlertDialog: its Builder fills AlertParams and creates it.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    // Stand-in for androidx.appcompat.app.AlertDialog.Builder: params P, positive/negative button listeners, create() makes the dialog.
    public static class Builder {
        public final AlertParams P;
        private final int theme;
        private DialogInterface.OnClickListener positive, negative;

        public Builder(Context context, int theme) {
            this.theme = theme;
            P = new AlertParams(new ContextThemeWrapper(context, theme));
        }

        public void setPositiveButton(DialogInterface.OnClickListener listener) {
            positive = listener;
        }

        public void setNegativeButton(DialogInterface.OnClickListener listener) {
            negative = listener;
        }

        /**
         * Button labels are always the platform OK and Cancel, unlike AppCompat, whose button
         * setters take a label; only title and message carry over.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext, theme);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, P.mContext.getText(android.R.string.ok), positive);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, P.mContext.getText(android.R.string.cancel), negative);
            return dialog;
        }
    }
}

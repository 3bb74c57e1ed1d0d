// Stand-in for androidx.appcompat.app.AlertDialog.Builder: prepare() starts the params, create() makes the dialog.
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import ui.DialogParams;

public class DialogBuilder {
    public final Activity activity;
    public DialogParams params;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public void prepare() {
        params = new DialogParams();
    }

    /**
     * Uses only message and positive button, unlike AppCompat's full builder.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(activity)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .create();
    }
}

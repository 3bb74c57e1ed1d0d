// Stand-in for androidx.appcompat.app.AlertController.AlertParams (as DialogBuilder's params).
package ui;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}

// Stand-in for androidx.appcompat.app.AlertController.AlertParams, kept top-level as AlertParams (AlertController has no stand-in): the dialog's context, title and message.
package androidx.appcompat.app;

import android.content.Context;

public class AlertParams {
    public final Context mContext;
    public CharSequence mTitle;
    public CharSequence mMessage;

    public AlertParams(Context context) {
        this.mContext = context;
    }
}

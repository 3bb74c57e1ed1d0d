// Stand-in for androidx.appcompat.app.AlertDialog.Builder: params I, s/q positive/negative listeners, k() creates the dialog.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import g.g_2;
import g.k_2;

public class kp0 {
    public final g_2 I;
    private final int theme;
    private DialogInterface.OnClickListener positive, negative;

    public kp0(Context context, int theme) {
        this.theme = theme;
        I = new g_2(new ContextThemeWrapper(context, theme));
    }

    public void s(DialogInterface.OnClickListener listener) {
        positive = listener;
    }

    public void q(DialogInterface.OnClickListener listener) {
        negative = listener;
    }

    public k_2 k() {
        k_2 dialog = new k_2(I.a, theme);
        dialog.setTitle(I.d);
        dialog.setMessage(I.f);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, I.a.getText(android.R.string.ok), positive);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, I.a.getText(android.R.string.cancel), negative);
        return dialog;
    }
}

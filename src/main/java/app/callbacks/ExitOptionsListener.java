/*
 * Handles the buttons of an exit-options dialog on the favourites screen, and every button closes
 * the dialog. Action 0 opens a DeveloperInfoDialog, 1 calls StopAndClose and returns to
 * menuActivity, and 2 minimizes the app. Any other value calls StopAndClose, finishes every
 * activity of the task and ends the process.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.R;
import com.elrizo.nor.menuActivity;

public final class ExitOptionsListener  implements View.OnClickListener {

    public final int action;
    public final FavoriteActivity activity;
    public final Dialog dialog;

    public ExitOptionsListener(FavoriteActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FavoriteActivity ctx = FavoriteActivity.instance;
                new DeveloperInfoDialog(activity).show();
                dialog.dismiss();
                break;
            case 1:
                FavoriteActivity instance = FavoriteActivity.instance;
                // The menu is started before finish, with a fade transition applied to that
                // switch.
                Intent intent = new Intent(activity, menuActivity.class);
                activity.StopAndClose(view);
                dialog.dismiss();
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                activity.finish();
                break;
            case 2:
                FavoriteActivity instance2 = FavoriteActivity.instance;
                activity.minimizeApp(view);
                dialog.dismiss();
                break;
            default:
                FavoriteActivity instance3 = FavoriteActivity.instance;
                activity.StopAndClose(view);
                dialog.dismiss();
                activity.finishAffinity();
                // Ends the process, so nothing after this call runs.
                System.exit(0);
                break;
        }
    }

}

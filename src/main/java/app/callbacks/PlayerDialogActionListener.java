/*
 * Handles the buttons of dialogs shown over playerActivity, and every branch dismisses the dialog
 * it was given. Type 0 opens DeveloperInfoDialog, 1 calls StopAndClose and returns to
 * menuActivity, 2 minimizes the app, 3 ends the process, and every other value renames the songs.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elrizo.nor.R;
import com.elrizo.nor.menuActivity;
import com.elrizo.nor.playerActivity;

    public final class PlayerDialogActionListener implements View.OnClickListener {

        /**
         * Values 0 to 3 select a fixed action, and any other value, including 4, selects renaming.
         */
        public final int type;
        public final playerActivity activity;
        public final Dialog dialog;

        public PlayerDialogActionListener(playerActivity activity, Dialog dialog, int type) {
            this.type = type;
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {

            switch (this.type) {

                case 0:
                    // Hiển thị hộp thoại thông tin nhà phát triển
                    playerActivity activityInfo = playerActivity.instance;
                    // The developer dialog is shown before this one is dismissed, and it uses the
                    // activity as its context.
                    new DeveloperInfoDialog(activity).show();
                    dialog.dismiss();
                    return;
                case 1:
                    // Chuyển sang menuActivity
                    playerActivity activityHomme = playerActivity.instance;
                    Intent intent = new Intent(activity, menuActivity.class);
                    // StopAndClose runs before the new activity starts.
                    activity.StopAndClose(v);
                    dialog.dismiss();
                    activity.startActivity(intent);
                    // Placed right after startActivity so that the fade applies to this
                    // transition. finish then removes the player from the back stack.
                    activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    activity.finish();
                    return;

                case 2:
                    // Nút minimize app
                    playerActivity activityMinimize = playerActivity.instance;
                    activity.minimizeApp(v);
                    dialog.dismiss();
                    return;

                case 3:
                    // Nút Exit
                    playerActivity activityExit = playerActivity.instance;
                    activity.StopAndClose(v);
                    dialog.dismiss();
                    // finishAffinity closes this task's activities, and System.exit then ends the
                    // process itself.
                    activity.finishAffinity();
                    System.exit(0);
                    return;

                default:
                    // Sự kiện nút RenameSongs
                    playerActivity activityRenameNow = playerActivity.instance;

                    // Type 4 from PlayerDeferredRunnable arrives here. The finally block dismisses
                    // the dialog whether renaming succeeds or throws, and a failure also shows the
                    // localized error toast.
                    try {
                        activity.renameSongs();
                    } catch (Exception e) {
                        Log.e("RenameSongsError", "Error while renaming songs", e);
                        Toast.makeText(activity, activity.getString(R.string.rename_error_message), Toast.LENGTH_SHORT).show();
                    } finally {
                        dialog.dismiss();
                    }
                    return;
            }
        }
    }

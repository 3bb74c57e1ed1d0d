/*
 * Deferred work that runs on playerActivity once posted. Type 0 loads the banner into its
 * container. Every other type reads SongPrefs.retryCount and the rename setting, and either offers
 * a rename dialog (count 1) or renames at once (count 2).
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;

import com.elrizo.nor.R;
import com.elrizo.nor.playerActivity;
import com.elrizo.nor.utils.SongPrefs;

import java.util.Objects;

    public final class PlayerDeferredRunnable implements Runnable {

        public final int type;
        public final playerActivity activity;

        public PlayerDeferredRunnable(playerActivity activity, int type) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void run() {

            switch (this.type) {

                case 0:
                    activity.bannerAds.load(activity.bannerContainer);
                    return;

                default:
                    playerActivity activityRunnableRename = playerActivity.instance;

                    // A count other than 1 or 2, or an enabled rename setting, leaves this branch
                    // without doing anything.
                    if ((SongPrefs.retryCount == 1 || SongPrefs.retryCount == 2) && !SongPrefs.isRenameEnabled(activity)) {
                        // Kiểm tra trạng thái và chỉ mở dialog hoặc tự động đổi tên khi cần thiết
                        if (SongPrefs.retryCount == 1) {
                            Dialog dialog = new Dialog(activity);
                            dialog.setContentView(R.layout.rename_dialog);
                            Window window = dialog.getWindow();
                            // requireNonNull throws a NullPointerException if the dialog has no
                            // window, before the transparent background is applied.
                            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // A touch outside the dialog does not dismiss it, so the choice has to
                            // come through its buttons.
                            dialog.setCanceledOnTouchOutside(false);

                            LinearLayout btn_rename = dialog.findViewById(R.id.btn_rename);
                            LinearLayout btn_later = dialog.findViewById(R.id.btn_later);
                            dialog.show();

                            // Type 4 reaches PlayerDialogActionListener's rename branch. That
                            // branch renames, shows a toast on failure and dismisses this dialog.
                            btn_rename.setOnClickListener(new PlayerDialogActionListener(activity, dialog, 4));
                            btn_later.setOnClickListener(new DialogDismissClickListener(dialog, 1));

                            Log.d("LocalizationCheck", "Rename error message: " + activity.getString(R.string.rename_error_message));
                        } else if (SongPrefs.retryCount == 2) {
                            // At count 2 the songs are renamed without asking.
                            activity.renameSongs();
                        }
                    }
                    return;
            }
        }
    }

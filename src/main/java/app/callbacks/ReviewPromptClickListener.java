/*
 * Handles a review prompt's buttons in two modes fixed by the constructor used. Mode 0 takes two
 * taps per cycle, and its step is kept in the static ReviewPromptState.promptCount, which all
 * instances share. Mode 1 opens a given store URL from menuActivity and closes both the alert and
 * that activity.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elrizo.nor.R;
import com.elrizo.nor.menuActivity;

import app.review.ReviewHelper;
import app.state.ReviewPromptState;

    public final class ReviewPromptClickListener implements View.OnClickListener {

        public final int type;
        /**
         * Holds a Context in mode 0 and the store URL string in mode 1. onClick casts it back
         * according to type, so the constructor decides which casts are valid.
         */
        public final Object payload;
        public final Dialog dialog;
        /**
         * Holds a SharedPreferences.Editor in mode 0 and the menuActivity in mode 1.
         */
        public final Object target;

        // ✅ الكونستركتور الأول (لمراجعة Google Play)
        public ReviewPromptClickListener(Context context, Dialog dialog, SharedPreferences.Editor editor) {
            this.type = 0;
            this.payload = context;
            this.dialog = dialog;
            this.target = editor;
        }

        @Override
        public void onClick(View v) {
            switch (this.type) {
                case 0:
                    // Worked cycle: with count 0, the tap requests a review or shows the offline
                    // toast, the count becomes 1 and the dialog stays open. The next tap, at any
                    // nonzero count, opens the store page or shows the toast, resets the count to
                    // 0, dismisses the dialog and records the time.
                    if (ReviewPromptState.promptCount == 0) {
                        // --- الضغطة الأولى: طلب التقييم ---
                        Context context = (Context) this.payload;
                        // Connectivity is read again on every tap, and a null active network
                        // counts as offline.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        // The context must be an Activity for the cast passed to ReviewHelper.
                        if (isConnected) {
                            // ✅ إطلاق نافذة التقييم قبل زيادة العداد
                            ReviewHelper.requestReview((Activity) context);
                        } else {
                            // إذا لم يكن هناك إنترنت، أظهر رسالة خطأ
                            Toast.makeText(context, R.string.internet_required, Toast.LENGTH_SHORT).show();
                        }
                        // ✅ زيادة العداد مباشرة
                        ReviewPromptState.promptCount++;
                    } else {
                        // --- الضغطة الثانية: فتح صفحة التطبيق في المتجر ---
                        Context context = (Context) this.payload;
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        if (isConnected) {
                            String APP_STORE_URL = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(APP_STORE_URL));
                            context.startActivity(intent);
                        } else {
                            // إذا لم يكن هناك إنترنت، أظهر رسالة خطأ
                            Toast.makeText(context, R.string.internet_required, Toast.LENGTH_SHORT).show();
                        }
                        // The reset, dismissal and timestamp happen whether or not the store page
                        // could open.
                        ReviewPromptState.promptCount = 0; // ← إعادة العد
                        // ✅ إغلاق النافذة في الحالتين
                        dialog.dismiss();
                        // حفظ تاريخ الإغلاق
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
                        // Stores the wall-clock time of the dismissal in milliseconds. apply
                        // writes it asynchronously.
                        editor.putLong("lastShownDate", System.currentTimeMillis());
                        editor.apply();
                    }
                    break;

                case 1:
                    // Opens the given URL, then dismisses the alert and finishes the menu activity
                    // so the user leaves for the store.
                    String storeUrl = (String) this.payload;
                    menuActivity activity = (menuActivity) this.target;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                    activity.startActivity(intent);
                    ((AlertDialog) dialog).dismiss();
                    activity.finish();
                    break;
            }
        }

        // ✅ الكونستركتور الثاني (لفتح رابط المتجر)
        public ReviewPromptClickListener(menuActivity activity, String storeUrl, AlertDialog dialog) {
            // Sets mode 1 for this constructor.
            this.type = 1;
            this.target = activity;
            this.payload = storeUrl;
            this.dialog = dialog;
        }
    }

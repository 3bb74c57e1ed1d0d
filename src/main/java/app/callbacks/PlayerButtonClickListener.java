/*
 * Handles taps on playerActivity's controls, with the type fixed at construction selecting the
 * action. It changes the activity's state directly. isWaiting and the binding views switch between
 * the song list and the lyrics, lyricsTextSize drives lyricsView, and the search field and the
 * imageSearch, imageClose, imageSpeak and searchIcon views are shown or hidden. Other branches
 * open the store page or a Facebook profile, or ask the activity to start voice search.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrizo.nor.R;
import com.elrizo.nor.playerActivity;

    public final class PlayerButtonClickListener implements View.OnClickListener {

        /**
         * Codes 0 to 6 mean store page, voice search, list/lyrics toggle, larger text, smaller
         * text, Facebook and clear search. Every other value closes the search bar.
         */
        public final int type;
        public final playerActivity activity;

        public PlayerButtonClickListener(playerActivity activity, int type) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            switch (this.type) {

                case 0:
                    // يفتح رابط التطبيق في متجر Google Play
                    playerActivity activityRating = playerActivity.instance;
                    // Uses the running package name, so the link always opens this app's own
                    // listing.
                    Intent intentRating = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intentRating);
                    return;

                case 1:
                    // تفعيل الإدخال الصوتي
                    playerActivity activitySpeak = playerActivity.instance;
                    try {
                        // Failures are only logged. Nothing tells the user that voice search did
                        // not start.
                        activity.startVoiceSearch();
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error starting voice input", e);
                    }
                    return;

                case 2:
                    // Logic quản lý trạng thái waiting
                    if (activity.isWaiting) {
                        // isWaiting true means the lyrics are showing and imageSearch is hidden.
                        // All three views and the flag switch together so the next tap reverses
                        // the change.
                        activity.isWaiting = false; // Chuyển trạng thái thành false
                        activity.binding.songList.setVisibility(View.VISIBLE);
                        activity.binding.lyricsLayout.setVisibility(View.GONE);

                        activity.binding.playControl.label.setText(R.string.read_lyrics);
                        activity.imageSearch.setVisibility(View.VISIBLE);
                    } else {
                        activity.isWaiting = true; // Chuyển trạng thái thành true
                        activity.binding.songList.setVisibility(View.GONE);
                        activity.binding.lyricsLayout.setVisibility(View.VISIBLE);

                        activity.binding.playControl.label.setText(R.string.List_of_songs);
                        activity.imageSearch.setVisibility(View.GONE);
                    }
                    return;

                case 3:
                    // زيادة حجم الخط
                    playerActivity activityIncrease = playerActivity.instance;
                    try {
                        // No upper bound is kept; each tap moves the size by exactly one unit.
                        activity.lyricsTextSize += 1f;
                        activity.lyricsView.setTextSize(activity.lyricsTextSize);
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error increasing font size", e);
                    }
                    return;

                case 4:
                    // تقليل حجم الخط
                    playerActivity activityDecrease = playerActivity.instance;
                    try {
                        // Repeated taps lower the size by one down to a floor of one unit.
                        activity.lyricsTextSize = Math.max(1f, activity.lyricsTextSize - 1f);
                        activity.lyricsView.setTextSize(activity.lyricsTextSize);
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error decreasing font size", e);
                    }
                    return;

                case 5:
                    // فتح صفحة فيسبوك
                    playerActivity activityFacebook = playerActivity.instance;
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("fb://profile/exampledev"));

                        boolean isFacebookAppInstalled = activity.getPackageManager()
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                .size() > 0;

                        if (isFacebookAppInstalled) {
                            activity.startActivity(intent);
                        } else {
                            // Reuses the intent with only its data swapped to the https page, so a
                            // browser can handle it.
                            intent.setData(Uri.parse("https://www.facebook.com/exampledev"));
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error handling Facebook button click", e);
                    }
                    return;

                case 6:
                    // مسح محتوى البحث
                    activity.searchEditText.setText("");
                    // searchIcon is a separate field from imageSearch, which the toggle and close
                    // branches show and hide. This branch hides only searchIcon and leaves the
                    // field itself visible.
                    activity.searchIcon.setVisibility(View.GONE);
                    return;

                default:
                    // إغلاق شريط البحث وإعادة العناصر إلى حالتها الأصلية
                    playerActivity activitykeyboard = playerActivity.instance;

                    // Ẩn bàn phím nếu đang hiển thị
                    View rootView = activity.findViewById(android.R.id.content);
                    // The keyboard height is estimated as the root height minus the bottom of the
                    // visible frame. For example, a root height of 1600 and r.bottom of 1000 give
                    // 600, which is above 160, so the keyboard is treated as open.
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootView.getRootView().getHeight();
                    int keypadHeight = screenHeight - r.bottom;

                    if (keypadHeight > screenHeight * 0.1) { // Nếu bàn phím hiển thị
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The call toggles rather than hides, so it is guarded by the check above.
                        // Run with the keyboard closed, it would show it.
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // Ẩn bàn phím
                    }

                    // Cập nhật giao diện
                    activity.searchEditText.setVisibility(View.GONE);
                    // Returns the search bar to its idle layout with only imageSearch visible and
                    // the query cleared.
                    activity.imageClose.setVisibility(View.GONE);
                    activity.imageSearch.setVisibility(View.VISIBLE);
                    activity.imageSpeak.setVisibility(View.GONE); // Ẩn biểu tượng đọc loa nếu có
                    activity.searchEditText.setText("");
                    activity.searchIcon.setVisibility(View.GONE);
                    return;
            }
        }
    }

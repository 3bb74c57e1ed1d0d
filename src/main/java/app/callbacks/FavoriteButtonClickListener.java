/*
 * Handles taps on the favorites screen's controls, with the type fixed at construction selecting
 * the action. It reads and writes fields of the FavoriteActivity it was built with. The isWaiting
 * flag and binding views switch between the song list and the lyrics, lyricsTextSize serves the
 * font buttons, and the search views are cleared or closed. Other branches leave the screen
 * through intents to the store page or a Facebook profile, or ask the activity to start voice
 * input.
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

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.R;

    public final class FavoriteButtonClickListener implements View.OnClickListener {

        /**
         * 0 opens the store page, 1 starts voice input, 2 toggles between list and lyrics, 3
         * enlarges the text, 4 shrinks it, 5 opens Facebook and 6 clears the search. Any other
         * value closes the search bar.
         */
        public final int type;
        public final FavoriteActivity activity;

        public FavoriteButtonClickListener(FavoriteActivity activity, int type) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            switch (this.type) {

                case 0:
                    // يفتح رابط التطبيق في متجر Google Play
                    FavoriteActivity activityRating = FavoriteActivity.instance;
                    // The link is built from the running package name, so it always points at the
                    // installed app's own listing.
                    Intent intentRating = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intentRating);
                    return;

                case 1:
                    // تفعيل الإدخال الصوتي
                    FavoriteActivity activitySpeak = FavoriteActivity.instance;
                    try {
                        // Any exception from starting voice input is logged and swallowed, so on
                        // failure the tap has no visible effect.
                        activity.startVoiceInput();
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error starting voice input", e);
                    }
                    return;

                case 2:
                    // Logic quản lý trạng thái waiting
                    if (activity.isWaiting) {
                        // isWaiting true means the lyrics layout is on screen and the list and
                        // search icon are hidden. The flag and these visibilities change together
                        // so that the next tap flips back correctly.
                        activity.isWaiting = false; // Chuyển trạng thái thành false
                        activity.binding.songList.setVisibility(View.VISIBLE);
                        activity.binding.lyricsLayout.setVisibility(View.GONE);

                        activity.binding.playControl.label.setText(R.string.read_lyrics);
                        activity.searchIcon.setVisibility(View.VISIBLE);
                    } else {
                        activity.isWaiting = true; // Chuyển trạng thái thành true
                        activity.binding.songList.setVisibility(View.GONE);
                        activity.binding.lyricsLayout.setVisibility(View.VISIBLE);

                        activity.binding.playControl.label.setText(R.string.List_of_songs);
                        activity.searchIcon.setVisibility(View.GONE);
                    }
                    return;

                case 3:
                    // زيادة حجم الخط
                    FavoriteActivity activityIncrease = FavoriteActivity.instance;
                    try {
                        // No upper bound is kept; each tap moves the size by one unit.
                        activity.lyricsTextSize += 1f;
                        activity.lyricsTextView.setTextSize(activity.lyricsTextSize);
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error increasing font size", e);
                    }
                    return;

                case 4:
                    // تقليل حجم الخط
                    FavoriteActivity activityDecrease = FavoriteActivity.instance;
                    try {
                        // Repeated taps lower the size by one down to a floor of one unit.
                        activity.lyricsTextSize = Math.max(1f, activity.lyricsTextSize - 1f);
                        activity.lyricsTextView.setTextSize(activity.lyricsTextSize);
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error decreasing font size", e);
                    }
                    return;

                case 5:
                    // فتح صفحة فيسبوك
                    FavoriteActivity activityFacebook = FavoriteActivity.instance;
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("fb://profile/examplepage"));

                        boolean isFacebookAppInstalled = activity.getPackageManager()
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                .size() > 0;

                        if (isFacebookAppInstalled) {
                            activity.startActivity(intent);
                        } else {
                            // The same intent is reused with its data swapped to the web page, so
                            // any app that views https links can handle it.
                            intent.setData(Uri.parse("https://www.facebook.com/examplepage"));
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Log.e("PlayerActivity", "Error handling Facebook button click", e);
                    }
                    return;

                case 6:
                    // مسح محتوى البحث
                    activity.searchEditText.setText("");
                    // Unlike the default branch, this leaves the search field's own visibility
                    // unchanged and only empties its text.
                    activity.searchImage.setVisibility(View.GONE);
                    return;

                default:
                    // إغلاق شريط البحث وإعادة العناصر إلى حالتها الأصلية
                    FavoriteActivity activitykeyboard = FavoriteActivity.instance;

                    // Ẩn bàn phím nếu đang hiển thị
                    View rootView = activity.findViewById(android.R.id.content);
                    // Detects the keyboard by measuring how far the visible window frame ends
                    // above the root view's bottom. For example, a root height of 2000 and
                    // r.bottom of 1200 give 800, which is above 200 (10 percent), so the keyboard
                    // counts as shown. An r.bottom of 1950 gives 50, and nothing happens.
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootView.getRootView().getHeight();
                    int keypadHeight = screenHeight - r.bottom;

                    if (keypadHeight > screenHeight * 0.1) { // Nếu bàn phím hiển thị
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the current state, which is why it runs only when
                        // the check above judged the keyboard open. Called while the keyboard is
                        // closed, it would open it.
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0); // Ẩn bàn phím
                    }

                    // Cập nhật giao diện
                    activity.searchEditText.setVisibility(View.GONE);
                    // Restores the idle search state: only the search icon stays visible, and the
                    // query is emptied so a reopened bar starts blank.
                    activity.closeIcon.setVisibility(View.GONE);
                    activity.searchIcon.setVisibility(View.VISIBLE);
                    activity.speakIcon.setVisibility(View.GONE); // Ẩn biểu tượng đọc loa nếu có
                    activity.searchEditText.setText("");
                    activity.searchImage.setVisibility(View.GONE);
                    return;
            }
        }
    }

/*
 * Tracks app launches in the private review_prompt preferences and shows a review dialog whose
 * rate button gets its own click listener.
 */
package review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.elrizo.nor.R;

import app.callbacks.ReviewPromptClickListener;

public final class ReviewPromptState {

    /**
     * Thin static wrapper over View.findViewById.
     */
    public static View findViewById(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Counts this launch; every third launch, once three days have passed since the dialog was last
     * closed through its button, shows the review dialog.
     */
    public static void recordLaunch(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("review_prompt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // A missing count reads as 0, so the first launch stores 1.
        int launches = prefs.getInt("launchCount", 0) + 1;
        editor.putInt("launchCount", launches).apply();
        // Example: launches 1 and 2 return early; at 3, a missing lastShownDate reads as 0, the
        // elapsed time far exceeds 259,200,000 ms (three days), and the dialog shows.
        if (launches % 3 != 0 || System.currentTimeMillis() - prefs.getLong("lastShownDate", 0) < 3 * 24 * 3600 * 1000L) return;
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.rate_app)
                .setMessage("If you enjoy the app, please take a moment to rate it.")
                .setPositiveButton(R.string.rate_app, null).setNegativeButton(R.string.later, null).create();
        // The button is fetched only after show, because AlertDialog creates its buttons then; a
        // listener set directly on it replaces the default, so the dialog no longer closes by
        // itself on that click.
        dialog.show();
        // The same editor is handed over, so the listener writes to these preferences.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ReviewPromptClickListener(activity, dialog, editor));
    }
}

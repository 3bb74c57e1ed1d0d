/*
 * Asks the review manager for a review flow and launches it on the activity if one comes back;
 * otherwise it only logs that in-app review is unavailable.
 */
package app.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;

public final class ReviewHelper {
    public static void requestReview(Activity activity) {
        ReviewManager manager = new ReviewManager(activity);
        Object reviewInfo = manager.requestReviewFlow();
        if (reviewInfo != null) {
            manager.launchReviewFlow(activity, reviewInfo);
        } else {
            Log.d("ReviewHelper", "In-app review not available");
        }
    }
}

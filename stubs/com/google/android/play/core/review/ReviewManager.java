// Stands in for Play Core's in-app review service: there is no store here, so no review flow is offered.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

public class ReviewManager {
    public ReviewManager(Context context) {
    }

    public Object requestReviewFlow() {
        return null;
    }

    public void launchReviewFlow(Activity activity, Object reviewInfo) {
    }
}

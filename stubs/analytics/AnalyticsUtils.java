// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

import android.content.Context;

public class AnalyticsUtils {
    public boolean isValidDeepLink(String link) {
        return false;
    }

    public Context getContext() {
        return null;
    }

    public AnalyticsLogger getLogger() {
        return null;
    }
}

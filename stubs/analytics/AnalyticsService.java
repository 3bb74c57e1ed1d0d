// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

import android.os.Bundle;

public class AnalyticsService {
    public AnalyticsConfig config;
    public AnalyticsService events;
    public AnalyticsLogger logger;
    public AnalyticsPreferences preferences;
    public AnalyticsUtils utils;

    public static void ensureActive(Object component) {
    }

    public static void ensureInitialized(Object component) {
    }

    public void logEvent(String origin, String name, Bundle params) {
    }
}

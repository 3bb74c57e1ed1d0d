// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyticsPreferences {
    public AtomicBoolean deferredDeepLinkFetched;
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

public class AnalyticsFlags {
    public static Flag DEFERRED_DEEP_LINK_PARAMS;
}

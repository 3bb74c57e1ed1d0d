// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

public class AnalyticsConfig {
    public boolean isEnabled(String appId, Flag flag) {
        return false;
    }

    public void checkFlag(Flag flag) {
    }
}

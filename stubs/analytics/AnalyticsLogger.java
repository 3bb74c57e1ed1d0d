// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

public class AnalyticsLogger {
    public AnalyticsLogger error;
    public AnalyticsLogger verbose;
    public AnalyticsLogger warning;

    public void log(String message, Object... args) {
    }
}

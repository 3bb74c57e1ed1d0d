// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

public class Flag {
}

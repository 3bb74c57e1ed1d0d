// Stand-in for Google Analytics for Firebase (measurement) SDK internals (renamed): declarations only.
package analytics;

public class Flag {
}

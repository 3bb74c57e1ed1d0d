// Stand-in for Google Play services' client analytics: declarations only.
package analytics;

public class Analytics {
    public TimingLogger logger;
}

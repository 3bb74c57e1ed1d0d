// Stand-in for a Google Play services logging interface: declarations only.
package plugins;

public interface AdPlugin {
    void recordTiming(int id, long startTime);

    void recordEvent(int id, long startTime, String detail);
}

// Stand-in for Google Play services' client analytics logger: declarations only.
package analytics;

public class TimingLogger {
    public void timing(int id, long elapsed) {
    }

    public void event(int id, long elapsed, Object extra, Object extra2, String detail) {
    }
}

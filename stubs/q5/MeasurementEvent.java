// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package q5;

public class MeasurementEvent {
    public String name;
    public EventParams params;
    public String I;
    public long J;

    public MeasurementEvent(String name, EventParams params, String origin, long time) {
        this.name = name;
        this.params = params;
        I = origin;
        J = time;
    }
}

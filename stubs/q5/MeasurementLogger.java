// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package q5;

public class MeasurementLogger {
    public LogChannel error;
    public LogChannel warning;
    public LogChannel R;
    public LogChannel S;
    public LogChannel verbose;
}

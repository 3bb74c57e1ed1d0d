// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class j1_2 {
    public e1_2 P;
    public MeasurementLogger logger;

    public static void e(Object component) {
    }
}

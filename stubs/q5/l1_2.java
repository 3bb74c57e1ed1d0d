// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class l1_2 {
    public r3_2 G;

    public void H3(MeasurementEvent event, x3_2 app) {
    }
}

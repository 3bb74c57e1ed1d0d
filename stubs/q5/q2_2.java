// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class q2_2 {
    public g0_2 service;
    public q2_2 O;

    public q2_2 n() {
        return null;
    }

    public q2_2 E() {
        return null;
    }

    public boolean isAnalyticsStorageGranted() {
        return false;
    }

    public void g(String value) {
    }

    public MeasurementLogger getLogger() {
        return null;
    }

    public q2_2 t() {
        return null;
    }

    public void setAppInstanceId(String value) {
    }

    public q2_2 o() {
        return null;
    }

    public void Q(String value, com.google.android.gms.internal.measurement.b1_2 receiver) {
    }

    public void M() {
    }
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class q2_2 {
    public g0_2 K;
    public q2_2 O;

    public q2_2 n() {
        return null;
    }

    public q2_2 E() {
        return null;
    }

    public boolean s() {
        return false;
    }

    public void g(String value) {
    }

    public l0_2 j() {
        return null;
    }

    public q2_2 t() {
        return null;
    }

    public void X(String value) {
    }

    public q2_2 o() {
        return null;
    }

    public void Q(String value, com.google.android.gms.internal.measurement.b1_2 receiver) {
    }

    public void M() {
    }
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class r3_2 {
    public a1_2 G;
    public u3_2 M;

    public static void w(Object component) {
    }

    public MeasurementLogger getLogger() {
        return null;
    }

    public void b0() {
    }

    public void t(e_2 conditional, x3_2 app) {
    }

    public void H(e_2 conditional, x3_2 app) {
    }

    public void logEvent(MeasurementEvent event, String appId) {
    }

    public void removeUserProperty(String name, x3_2 app) {
    }

    public void setUserProperty(UserProperty property, x3_2 app) {
    }
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

import android.os.Bundle;

import java.util.HashMap;

public class u3_2 {
    public static HashMap toMap(Bundle bundle, boolean all) {
        return null;
    }

    public static MeasurementEvent toEvent(com.google.android.gms.internal.measurement.EesEvent event) {
        return null;
    }
}

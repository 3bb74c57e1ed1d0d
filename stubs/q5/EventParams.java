// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package q5;

import android.os.Bundle;

public class EventParams {
    public Bundle bundle;

    public Bundle toBundle() {
        return null;
    }
}

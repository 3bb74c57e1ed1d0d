// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

import android.os.Bundle;

public class t {
    public Bundle G;

    public Bundle f() {
        return null;
    }
}

// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

import android.os.Handler;

public class z0_2 {
    public Handler b;
    public ConsentFormLoader formLoader;
}

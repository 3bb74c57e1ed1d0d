// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

import android.os.Handler;

public class b0_2 {
    public static Handler a;
}

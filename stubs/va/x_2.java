// Stand-in for AndroidX core's ContextCompat permission check (shrunk name): declarations only.
package va;

import android.content.Context;

public class x_2 {
    public static int d(Context context, String permission) {
        return 0;
    }
}

// Stand-in for AndroidX core's HandlerCompat.Api28Impl: declarations only.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return null;
    }
}

// Stand-in for AndroidX core's ContentInfoCompat.Compat: declarations only.
package clip;

import android.content.ClipData;

public interface ClipSource {
    ClipData getClip2();
}

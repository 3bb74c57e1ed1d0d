// Stand-in for AndroidX Core library internals: declarations only.
package viewcompat;

import android.content.ClipData;

public class LegacyContentBuilder {
    public LegacyContentBuilder(ClipData clip, int source) {
    }
}

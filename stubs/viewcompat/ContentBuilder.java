// Stand-in for AndroidX Core library internals: declarations only.
package viewcompat;

import android.content.ClipData;

public class ContentBuilder {
    public ContentBuilder(ClipData clip, int source) {
    }
}

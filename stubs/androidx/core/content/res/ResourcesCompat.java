// Stand-in for AndroidX core's androidx.core.content.res.ResourcesCompat, holding only its nested FontCallback: declarations only.
package androidx.core.content.res;

import android.graphics.Typeface;

public class ResourcesCompat {
    public static class FontCallback {
        public void onFontRetrieved(Typeface typeface) {
        }
    }
}

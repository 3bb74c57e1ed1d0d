// Stand-in for AndroidX core's androidx.core.graphics.TypefaceCompat, holding only its nested ResourcesCallbackAdapter: declarations only.
package androidx.core.graphics;

public class TypefaceCompat {
    public static class ResourcesCallbackAdapter {
        public Object mFontCallback;
    }
}

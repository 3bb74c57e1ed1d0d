// Stand-in for androidx.core.view.GestureDetectorCompat: hands touch events to a framework GestureDetector.
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorCompat {
    private final GestureDetector detector;

    /**
     * Ignores kind; AndroidX's three-argument form takes a Handler instead.
     */
    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener, int kind) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent e) {
        return detector.onTouchEvent(e);
    }
}

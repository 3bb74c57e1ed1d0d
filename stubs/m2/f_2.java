// Stand-in for androidx.core.view.GestureDetectorCompat.
package m2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class f_2 {
    private final GestureDetector detector;

    public f_2(Context context, GestureDetector.OnGestureListener listener, int kind) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent e) {
        return detector.onTouchEvent(e);
    }
}

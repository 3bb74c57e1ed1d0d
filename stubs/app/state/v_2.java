// Stand-in for ItemTouchHelper's gesture listener; b: it still reacts to long presses.
package app.state;

import android.view.GestureDetector;

public class v_2 extends GestureDetector.SimpleOnGestureListener {
    public boolean b = true;

    public v_2(x_2 helper) {
    }
}

// Stand-in for ItemTouchHelper's RecoverAnimation: ends a swipe after the row e has left the list.
package app.state;

public class u_2 implements Runnable {
    public final j1_2 e;
    private final x_2 helper;
    private final int direction;

    public u_2(x_2 helper, j1_2 e, int direction) {
        this.helper = helper;
        this.e = e;
        this.direction = direction;
    }

    @Override
    public void run() {
        if (helper.p.remove(this)) {
            helper.callback.onSwiped(e, direction);
            w_2.a(e);
            helper.r.invalidate();
        }
    }
}

package u8;

/**
 * What follows a shown (or skipped) app-open ad; kind 27, the foreground show, has nothing to add.
 */
public final class c_2 implements Runnable {
    public c_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}

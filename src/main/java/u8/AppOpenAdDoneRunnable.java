package u8;

/**
 * What follows a shown (or skipped) app-open ad; kind 27, the foreground show, has nothing to add.
 */
public final class AppOpenAdDoneRunnable implements Runnable {
    /**
     * The arguments are not kept, and run does nothing for any kind.
     */
    public AppOpenAdDoneRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}

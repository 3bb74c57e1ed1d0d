// Stand-in for WorkManager's androidx.work.Logger: declarations only.
package androidx.work;

public class Logger {
    /**
     * Null here; WorkManager returns its installed logger.
     */
    public static Logger get() {
        return null;
    }

    public void debug(String tag, String message) {
    }

    public void error(String tag, String message, Throwable... errors) {
    }

    public void info(String tag, String message, Throwable... errors) {
    }
}

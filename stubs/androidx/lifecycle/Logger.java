// Stand-in for a library logger (Firebase Crashlytics Logger): declarations only.
package androidx.lifecycle;

public class Logger {
    public static final Logger LOG = new Logger();

    public void info(String message, Throwable t) {
    }

    public void warn(String message, Throwable t) {
    }
}

// Stand-in for Firebase Crashlytics' crash handler: declarations only.
package crash;

public class CrashHandler {
    public BackgroundWorker settingsLoader;
}

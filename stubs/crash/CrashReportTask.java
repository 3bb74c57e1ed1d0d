// Stand-in for Firebase Crashlytics' crash report task: declarations only.
package crash;

import com.google.android.gms.internal.ads.CrashContext;

public class CrashReportTask {
    public CrashReportTask(CrashHandler handler, long time, Throwable error, Thread thread, CrashContext context) {
    }
}

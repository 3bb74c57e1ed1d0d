// Stand-in for WorkManager's androidx.work.ListenableWorker, only its nested Result: declarations only.
package androidx.work;

public class ListenableWorker {
    public static class Result {
    }
}

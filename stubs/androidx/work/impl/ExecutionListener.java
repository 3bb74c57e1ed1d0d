// Stand-in for WorkManager's androidx.work.impl.ExecutionListener: declarations only.
package androidx.work.impl;

public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}

// Stand-in for WorkManager's androidx.work.impl.WorkerWrapper: declarations only. The real mWorker is a
// ListenableWorker, whose startWork this class declares.
package androidx.work.impl;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkerWrapper {
    public static String TAG;
    public WorkSpec mWorkSpec;
    public WorkerWrapper mWorker;
    public ListenableFuture mInnerFuture;
    public ListenableWorker.Result mResult;

    /**
     * Returns null; ListenableWorker.startWork returns a future.
     */
    public ListenableFuture startWork() {
        return null;
    }

    public void onWorkFinished() {
    }
}

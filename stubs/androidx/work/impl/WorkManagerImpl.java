// Stand-in for WorkManager's androidx.work.impl.WorkManagerImpl: declarations only. The real mProcessor is
// a Processor, whose startWork this class declares.
package androidx.work.impl;

public class WorkManagerImpl {
    public WorkManagerImpl mProcessor;

    public void startWork(String workSpecId, g.c_2 extras) {
    }
}

// Stand-in for WorkManager's androidx.work.impl.model.WorkSpec: declarations only.
package androidx.work.impl.model;

public class WorkSpec {
    public String workerClassName;

    /**
     * Always false; WorkManager's compares its constraints with NONE.
     */
    public boolean hasConstraints() {
        return false;
    }
}

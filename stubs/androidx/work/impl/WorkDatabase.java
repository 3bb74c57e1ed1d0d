// Stand-in for WorkManager's androidx.work.impl.WorkDatabase: declarations only. The real workSpecDao
// returns a WorkSpecDao, whose getWorkSpec this class declares.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public class WorkDatabase {
    public WorkDatabase workSpecDao() {
        return null;
    }

    public WorkSpec getWorkSpec(String id) {
        return null;
    }
}

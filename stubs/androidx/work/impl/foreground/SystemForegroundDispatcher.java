// Stand-in for WorkManager's androidx.work.impl.foreground.SystemForegroundDispatcher: declarations only. The
// real mConstraintsTracker is a WorkConstraintsTracker, whose replace this class declares.
package androidx.work.impl.foreground;

import java.util.Map;
import java.util.Set;

public class SystemForegroundDispatcher {
    public Object mLock;
    public Map mWorkSpecById;
    public Set mTrackedWorkSpecs;
    public SystemForegroundDispatcher mConstraintsTracker;

    /**
     * Tracks nothing, unlike WorkConstraintsTracker.
     */
    public void replace(Set workSpecs) {
    }
}

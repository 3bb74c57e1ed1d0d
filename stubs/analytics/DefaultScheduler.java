// Stand-in for a library default scheduler: declarations only.
package analytics;

import scheduling.Scheduler;

public class DefaultScheduler implements Scheduler {
    public DefaultScheduler(int kind) {
    }
}

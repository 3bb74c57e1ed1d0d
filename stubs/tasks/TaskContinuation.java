// Stand-in for Google Play services Tasks internals: declarations only.
package tasks;

public interface TaskContinuation {
    Object afterTask(PendingTask task);
}

// Stand-in for Google Play services' Continuation / OnCompleteListener: declarations only.
package tasks;

public interface TaskListener {
    Object handleResult(Task task);

    default void onComplete(PendingTask task) {
    }
}

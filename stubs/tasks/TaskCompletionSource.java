// Stand-in for Google Play services' TaskCompletionSource: declarations only.
package tasks;

public class TaskCompletionSource {
    /**
     * Ignores the result; the real source completes its task.
     */
    public void setResult(Object result) {
    }
}

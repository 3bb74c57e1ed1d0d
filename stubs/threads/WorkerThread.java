// Stand-in for Google Mobile Ads SDK internals: declarations only.
package threads;

public class WorkerThread extends Thread {
    public WorkerThread(int kind, String value) {
    }
}

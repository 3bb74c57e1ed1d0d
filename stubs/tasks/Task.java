// Stand-in for Google Play services' Task: declarations only.
package tasks;

public class Task {
    public boolean isSuccessful() {
        return false;
    }

    public Exception getException() {
        return null;
    }
}

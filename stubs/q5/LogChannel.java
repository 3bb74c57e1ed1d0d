// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package q5;

public class LogChannel {
    public void log(String message) {
    }

    public void log(String message, Object arg) {
    }

    public void log(String message, Object arg1, Object arg2) {
    }
}

// Stand-in for Firebase Crashlytics' Utils: declarations only.
package crash;

import java.util.concurrent.TimeoutException;

import tasks.TaskImpl;

public class Utils {
    public static void awaitTask(TaskImpl task) throws TimeoutException {
    }
}

// Stand-in for Firebase Crashlytics' background worker: declarations only.
package crash;

import tasks.TaskImpl;

public class BackgroundWorker {
    public TaskImpl submit(Object task) {
        return null;
    }
}

// Stand-in for Google Play services App Set ID library internals: declarations only.
package appset;

import android.os.Binder;

import tasks.TaskSource;

public class AppSetCallback extends Binder {
    public AppSetCallback(TaskSource source) {
    }
}

// Stand-in for Google Play services Tasks' com.google.android.gms.tasks.Task: declarations only.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task {
    public Task addOnCompleteListener(Executor executor, Object listener) {
        // The listener is never called here; Play services Tasks calls it on completion.
        return this;
    }
}

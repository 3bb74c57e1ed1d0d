// Stand-in for androidx.multidex.MultiDexApplication, the app's AndroidX application base: here it also lets the process lifecycle (ProcessLifecycleOwner) follow this app's activities.
package androidx.multidex;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

public class MultiDexApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // AndroidX attaches this from its own startup initializer, not from the application.
        ProcessLifecycleOwner.sInstance.attach(this);
    }
}

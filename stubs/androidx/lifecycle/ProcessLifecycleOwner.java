// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: ON_START when the app's first activity starts (the app comes to the foreground).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public LifecycleRegistry mRegistry = new LifecycleRegistry();
    private int started;

    public void attach(Application application) {
        started = 0;
        mRegistry = new LifecycleRegistry();
        application.registerActivityLifecycleCallbacks(this);
    }

    // After every other callback's onActivityStarted, as AndroidX does, so the app has seen the activity.
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            mRegistry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // ON_STOP is never dispatched, unlike AndroidX, which sends it shortly after the last
        // stop.
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

// Stand-in for Google Mobile Ads SDK internals (the tracker of the app's activities): declarations only.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Every method and lifecycle callback here has an empty body, so no activity or event is tracked.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Context context;
    public boolean registered;
    public Long P;

    public void a(od callbacks) {
    }

    public void b(l10 event) {
    }

    public void c(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

/*
 * Starts a stored Intent for a result through a LifecycleHost, with request code 2; a null intent
 * makes launch do nothing.
 */
package app.common;

import android.content.Intent;

import lifecycle.LifecycleHost;

public final class IntentLauncher extends ActivityLauncher {
    public final Intent intent;
    public final LifecycleHost launcher;

    public IntentLauncher(Intent intent, LifecycleHost launcher) {
        super();
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            launcher.startActivityForResult(intent, 2);
        }
    }
}

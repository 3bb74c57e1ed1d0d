/*
 * Launches a stored Intent from an Activity through startActivityForResult, always with request
 * code 2, so the result comes back to that same Activity.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher extends ActivityLauncher {
    public final Intent intent;
    public final int requestCode;
    public final Activity activity;

    public ActivityResultLauncher(Activity activity, Intent intent) {
        super();
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        // A null intent makes launch do nothing.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}

package h4;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive button of the WRITE_SETTINGS dialog (kind 3 favourites, kind 4 player): opens the
 * system setting for this app.
 */
public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    /**
     * kind is ignored, so both screens get the same action.
     */
    public WriteSettingsClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: URI opens this app's own setting page instead of the list of apps.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }
}

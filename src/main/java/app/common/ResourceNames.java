/*
 * Looks up string resources by name within one resource package. That package comes from the one
 * that owns a known string resource, or from an explicit name when one is given.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import checks.Preconditions;

import com.elrizo.nor.R;

public final class ResourceNames {

    public final Resources resources;
    public final String packageName;

    public ResourceNames(Context context) {
        Preconditions.checkNotNull(context);
        resources = context.getResources();
        packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String findStringByName(String name) {
        int resId = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no string of that name exists, so a missing name gives null
        // rather than an exception.
        return resId == 0 ? null : resources.getString(resId);
    }

    public final String getStringByName(String name) {
        int resId = resources.getIdentifier(name, "string", packageName);
        if (resId == 0) {
            return null;
        }
        // Unlike findStringByName, this also returns null when an identifier is found but its
        // string fails to load.
        try {
            return resources.getString(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            // If the known resource can't be found, the context's own package name is used
            // instead.
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    public ResourceNames(Context context, String packageName) {
        Preconditions.checkNotNull(context);
        resources = context.getResources();
        // A null or empty package name falls back to resolvePackageName.
        if (TextUtils.isEmpty(packageName)) {
            this.packageName = resolvePackageName(context);
        } else {
            this.packageName = packageName;
        }
    }
}

// Stand-in for Google Play services measurement's configuration content loader: declarations only.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class ConfigSource {
    public static final String[] PROJECTION = {"key", "value"};
    public ContentResolver resolver;
    public Uri uri;
}

// Stand-in for a library value builder (data transport scheduler config / content info): declarations only.
package support;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.Set;

import scheduling.ConfigValue;

public class ResponseWrapper {
    public Set flags;
    public long timeout;
    public long maxAge;

    public ResponseWrapper(int kind) {
    }

    public ResponseWrapper(Uri uri, ClipDescription description, Uri uri2, int source, int flags) {
    }

    public ConfigValue build() {
        return null;
    }
}

// Stand-in for AndroidX core's ContentInfoCompat.Compat: declarations only.
package consent;

import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    int getFlags2();

    int getSource2();
}

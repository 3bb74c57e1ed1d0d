// Stand-in for AndroidX core's ContentInfoCompat builder (API 25): declarations only.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoApi25 {
    public ContentInfoApi25(Uri uri, ClipDescription description, Uri uri2) {
    }
}

// Stand-in for Google Mobile Ads query info (QueryInfo): declarations only.
package q4;

import android.content.Context;

public class QueryInfo {
    public static void a(Context context, com.google.android.gms.ads.AdFormat format, com.google.android.gms.ads.AdRequest request, a_2 callback) {
    }
}

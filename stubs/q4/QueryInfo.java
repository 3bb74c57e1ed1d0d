// Stand-in for Google Mobile Ads query info (QueryInfo): declarations only.
package q4;

import android.content.Context;

public class QueryInfo {
    public static void a(Context context, y3.a_2 format, y3.e_2 request, a_2 callback) {
    }
}

// Stand-in for Google Mobile Ads query info (QueryInfo): declarations only.
package com.google.android.gms.ads.query;

import android.content.Context;

public class QueryInfo {
    /**
     * Never calls back, unlike the SDK.
     */
    public static void generate(Context context, com.google.android.gms.ads.AdFormat format, com.google.android.gms.ads.AdRequest request, QueryInfoGenerationCallback callback) {
    }
}

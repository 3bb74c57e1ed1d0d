// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback: declarations only.
package com.google.android.gms.ads.query;

public class QueryInfoGenerationCallback {
}

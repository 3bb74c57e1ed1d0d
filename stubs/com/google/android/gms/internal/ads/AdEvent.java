// Stand-in for Google Mobile Ads SDK internals: declarations only.
package com.google.android.gms.internal.ads;

public class AdEvent {
}

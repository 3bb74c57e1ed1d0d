// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import client.AdErrorInfo;

public class ji0 {
    public ji0(int code, AdErrorInfo error) {
    }
}

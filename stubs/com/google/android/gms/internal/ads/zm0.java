// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zm0 {
    public zm0(String json, int kind, Bundle extras) {
    }
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public interface k00 {
    void a(HashMap values);
}

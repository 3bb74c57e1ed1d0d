// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class nd0 {
    public Map a;

    public void a(Map params, boolean flag) {
    }
}

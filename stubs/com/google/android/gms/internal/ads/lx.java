// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class lx implements zm {
    @Override
    public void a(String event, Map params) {
    }
}

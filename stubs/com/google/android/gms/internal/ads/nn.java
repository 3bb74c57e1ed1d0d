// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class nn implements Runnable {
    public nn(Object owner, int kind, Context context) {
    }

    @Override
    public void run() {
    }
}

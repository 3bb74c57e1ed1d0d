// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import factory.InstanceFactory;

public class k70 implements InstanceFactory {
    public k70(String message, int kind) {
    }
}

// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.List;

public class ej1 {
    public ej1(Object owner, String name, List signals, Bundle extras, boolean flag, boolean flag2) {
    }
}

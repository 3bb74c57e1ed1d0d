// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package com.google.android.gms.internal.measurement;

public interface j0_2 {
}

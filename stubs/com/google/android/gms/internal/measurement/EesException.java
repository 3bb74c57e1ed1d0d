// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package com.google.android.gms.internal.measurement;

public class EesException extends Exception {
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package com.google.android.gms.internal.measurement;

import listeners.OnEventListener;

public class EventListenerWrapper {
    public EventListenerWrapper(OnEventListener listener) {
    }
}

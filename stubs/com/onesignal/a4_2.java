// Stands in for OneSignal's log level enum (shrunk name).
package com.onesignal;

public enum a4_2 {
    NONE, VERBOSE
}

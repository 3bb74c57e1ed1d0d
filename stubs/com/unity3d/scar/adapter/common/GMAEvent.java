// Stand-in for Unity SCAR adapter's event and error codes GMAEvent: declarations only.
package com.unity3d.scar.adapter.common;

public enum GMAEvent {
    SCAR_NOT_PRESENT, QUERY_NOT_FOUND_ERROR, AD_NOT_LOADED_ERROR
}

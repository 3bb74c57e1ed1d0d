// Stand-in for Unity SCAR adapter's error codes (shrunk name): declarations only.
package com.unity3d.scar.adapter.common;

public enum b_2 {
    SCAR_NOT_PRESENT, QUERY_NOT_FOUND_ERROR, AD_NOT_LOADED_ERROR
}

// Stand-in for Unity SCAR adapter's IScarAdapter: declarations only.
package com.unity3d.scar.adapter.common;

public interface IScarAdapter {
}

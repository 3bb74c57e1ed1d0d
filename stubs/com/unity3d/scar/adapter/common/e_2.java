// Stand-in for Unity SCAR adapter internals (shrunk name): declarations only.
package com.unity3d.scar.adapter.common;

public interface e_2 {
}

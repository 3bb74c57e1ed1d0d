// Stand-in for Unity SCAR adapter's error base (shrunk name): declarations only.
package com.unity3d.scar.adapter.common;

public abstract class i_2 {
    public i_2(b_2 code, String message, Object... args) {
    }

    public abstract String getDomain();
}

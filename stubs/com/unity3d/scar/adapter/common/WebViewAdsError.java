// Stand-in for Unity SCAR adapter's error base WebViewAdsError: declarations only.
package com.unity3d.scar.adapter.common;

public abstract class WebViewAdsError {
    public WebViewAdsError(GMAEvent code, String message, Object... args) {
    }

    public abstract String getDomain();
}

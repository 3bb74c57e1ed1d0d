// Stand-in for Chromium's support_lib_boundary interfaces: declarations only.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public interface WebMessageListenerBoundaryInterface {
    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) throws IllegalAccessException, InvocationTargetException, JSONException;

    String[] getSupportedFeatures();
}

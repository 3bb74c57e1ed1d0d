// Stand-in for AndroidX WebKit's WebMessageListener: declarations only.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webkit.JsReplyProxyPeer;

public interface WebMessageCallback {
    void onMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxyPeer replyProxy);
}

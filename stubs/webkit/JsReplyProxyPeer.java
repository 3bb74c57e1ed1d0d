// Stand-in for AndroidX WebKit's JavaScriptReplyProxy peer: declarations only.
package webkit;

public class JsReplyProxyPeer {
}

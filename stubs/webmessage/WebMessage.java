// Stand-in for AndroidX WebKit's WebMessageCompat: declarations only.
package webmessage;

public class WebMessage {
    public WebMessage(String data) {
    }

    public WebMessage(byte[] data) {
    }
}

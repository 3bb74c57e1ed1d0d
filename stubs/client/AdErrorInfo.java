// Stand-in for Google Mobile Ads SDK's AdError parcel: declarations only.
package client;

public class AdErrorInfo {
    public AdErrorInfo(int code, String message, String domain, Object cause, Object info) {
    }
}

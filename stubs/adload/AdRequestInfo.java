// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adload;

public class AdRequestInfo {
    public Object key;
}

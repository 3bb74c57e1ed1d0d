// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adload;

public class AdSourceKey {
    public Object key;
}

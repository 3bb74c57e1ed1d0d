// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adloading;

public class AdLoadTask {
    public Object ad;
    public Object cache;
    public Object request;
}

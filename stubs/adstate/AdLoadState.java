// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adstate;

public class AdLoadState {
    public Object registry;
    public Object source;
    public Object ad;
}

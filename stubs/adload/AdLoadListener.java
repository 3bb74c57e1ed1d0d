// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adload;

public interface AdLoadListener {
    void onAdLoaded();
}

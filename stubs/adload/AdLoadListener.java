// Stand-in for Google Mobile Ads SDK internals (renamed): declarations only.
package adload;

public interface AdLoadListener {
    void onAdLoaded();
}

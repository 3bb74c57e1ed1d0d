// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adunits;

public class LoadedAd {
}

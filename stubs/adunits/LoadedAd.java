// Stand-in for Google Mobile Ads SDK internals (renamed): declarations only.
package adunits;

public class LoadedAd {
}

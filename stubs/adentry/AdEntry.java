// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adentry;

public class AdEntry {
}

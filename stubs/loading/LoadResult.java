// Stand-in for Google Mobile Ads SDK internals: declarations only.
package loading;

public class LoadResult {
}

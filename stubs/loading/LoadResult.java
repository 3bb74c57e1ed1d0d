// Stand-in for Google Mobile Ads SDK internals (renamed): declarations only.
package loading;

public class LoadResult {
}

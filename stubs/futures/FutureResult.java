// Stand-in for Guava's ListenableFuture as used by the Google Mobile Ads SDK: declarations only.
package futures;

public interface FutureResult {
}

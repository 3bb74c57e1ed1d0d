// Stand-in for Glide library internals: declarations only.
package cache;

public class MemoryCache {
    public MemoryCache(int maxSize) {
    }
}

// Stand-in for Glide library internals (renamed): declarations only.
package cache;

public class MemoryCache {
    public MemoryCache(int maxSize) {
    }
}

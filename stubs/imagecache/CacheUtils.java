// Stand-in for Picasso's Utils: declarations only.
package imagecache;

public class CacheUtils {
    public static StringBuilder sharedBuilder;
}

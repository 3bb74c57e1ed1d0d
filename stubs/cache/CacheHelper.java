// Stand-in for Glide library internals: declarations only.
package cache;

public class CacheHelper {
    public static StringBuilder BUILDER;
}

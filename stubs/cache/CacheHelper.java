// Stand-in for Glide library internals (renamed): declarations only.
package cache;

public class CacheHelper {
    public static StringBuilder BUILDER;
}

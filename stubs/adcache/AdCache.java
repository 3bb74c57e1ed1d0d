// Stand-in for Google Mobile Ads SDK internals (renamed): declarations only.
package adcache;

import java.util.Map;

public class AdCache {
    public Map ads;
}

// Stand-in for Google Mobile Ads SDK internals: declarations only.
package adcache;

import java.util.Map;

public class AdCache {
    public Map ads;
}

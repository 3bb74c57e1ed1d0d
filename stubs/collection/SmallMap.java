// Stand-in for AndroidX collection's ArrayMap: declarations only.
package collection;

import java.util.HashMap;

public class SmallMap extends HashMap {
    public SmallMap(int capacity) {
    }
}

// Stand-in for OkHttp's Cache: declarations only.
package http;

import java.io.File;

public class DiskCache {
    public DiskCache(File directory, long maxSize) {
    }
}

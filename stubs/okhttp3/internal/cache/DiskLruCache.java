// Stand-in for OkHttp's okhttp3.internal.cache.DiskLruCache: declarations only.
package okhttp3.internal.cache;

import java.io.IOException;

public class DiskLruCache {
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;
    public int redundantOpCount;
    public okio.RealBufferedSink journalWriter;

    /**
     * Empty; OkHttp's evicts entries until size fits maxSize.
     */
    public void trimToSize() throws IOException {
    }

    public boolean journalRebuildRequired() throws IOException {
        return false;
    }

    public void rebuildJournal() throws IOException {
    }
}

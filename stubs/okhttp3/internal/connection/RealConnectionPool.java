// Stand-in for OkHttp's okhttp3.internal.connection.RealConnectionPool (okhttp3.ConnectionPool before 3.14), whose cleanup runnable the first commit's code holds: declarations only.
package okhttp3.internal.connection;

public class RealConnectionPool {
    public long cleanup(long now) {
        // Always -1 here; OkHttp's returns a wait for live connections.
        return -1;
    }
}

// Stand-in for OkHttp's client builder: declarations only.
package http;

public class ClientBuilder {
    public DiskCache cache;
    public Object internalCache;
}

// Stand-in for OkHttp's client: declarations only.
package http;

public class HttpClient {
    public DiskCache cache;

    public HttpClient(ClientBuilder builder) {
    }
}

// Stand-in for Google Play services base library internals: declarations only.
package client;

public interface ApiClient {
}

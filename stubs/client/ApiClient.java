// Stand-in for Google Play services base library internals (renamed): declarations only.
package client;

public interface ApiClient {
}

// Stand-in for Google Play services' API client: declarations only.
package client;

public interface ParcelWriter {
}

// Stand-in for Google Play services' BaseGmsClient service access: declarations only.
package client;

public interface ServiceClient {
    Object getBinder();
}

// Stand-in for Google Play services base library internals: declarations only.
package client;

public class BaseClient {
    public Object getService() {
        return null;
    }
}

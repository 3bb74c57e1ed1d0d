// Stand-in for Google Play services' RemoteCall interface: declarations only.
package ads;

import client.ParcelWriter;

public interface AdSource {
    void writeParcel(ParcelWriter client, Object completionSource);
}

// Stand-in for Google Play services base library internals: declarations only.
package remote;

import android.os.RemoteException;

import client.ApiClient;

public interface RemoteOperation {
    void execute(ApiClient client, Object result) throws RemoteException;
}

// Stand-in for Google Play services' binder stub base: declarations only.
package binder;

import android.os.Binder;
import android.os.Parcel;

import client.ServiceClient;

public abstract class BinderStub extends Binder implements ServiceClient {
    public BinderStub(String descriptor, int kind) {
    }

    public boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        return false;
    }
}

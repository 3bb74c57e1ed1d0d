/*
 * Client side of the ICertData binder interface: each getter reads its answer from the reply
 * parcel for a call code, 2 for the version and 1 for the certificate, matching the codes
 * CertDataStub handles.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.iy0;
import com.google.android.gms.internal.ads.BaseProxy;

import wrapper.ObjectWrapper;

public final class CertDataProxy extends BaseProxy implements CertData {

    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData", 2);
    }

    @Override
    public final int getCertVersion() {
        Parcel parcel = P0(W1(), 2);
        int version = parcel.readInt();
        // The reply parcel is recycled only after its int has been read, so it must not be used
        // after this line.
        parcel.recycle();
        return version;
    }

    @Override
    public final ObjectWrapper getCertificate() {
        return iy0.k(P0(W1(), 1));
    }

}

/*
 * Server side of the ICertData binder interface: incoming transaction codes become calls on the
 * LocalCertData subclass, and their results are written into the reply parcel.
 */
package app.common;

import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelHelper;
import certs.LocalCertData;
import wrapper.ObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CertData {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData", 0);
    }

    // Transaction 1 returns the certificate wrapper, transaction 2 the certificate version.
    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1:
                // The cast means a concrete subclass that is not a LocalCertData fails here with
                // ClassCastException.
                ObjectWrapper certificate = ((LocalCertData) this).getCertificate();
                // writeNoException goes before the payload because the caller reads the status
                // header before the value.
                out.writeNoException();
                ParcelHelper.writeInterface(out, certificate);
                return true;
            case 2:
                LocalCertData data = (LocalCertData) this;
                out.writeNoException();
                out.writeInt(data.certVersion);
                return true;
            default:
                // Unknown codes return false and write nothing, leaving the transaction unhandled.
                return false;
        }
    }

}

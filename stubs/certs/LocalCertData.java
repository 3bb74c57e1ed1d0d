// Stand-in for Google Play services' local certificate data: declarations only.
package certs;

import app.common.CertDataStub;

public abstract class LocalCertData extends CertDataStub {
    public int certVersion;
}

// Stand-in for Google Play services' ICertData: declarations only.
package app.common;

import wrapper.ObjectWrapper;

public interface CertData {
    int getCertVersion();

    ObjectWrapper getCertificate();
}

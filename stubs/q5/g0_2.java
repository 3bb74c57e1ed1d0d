// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

import android.os.RemoteException;

public interface g0_2 {
    String getAppInstanceId(x3_2 app) throws RemoteException;
}

// Stand-in for Google Play services App Set ID library internals: declarations only.
package requests;

import android.os.Parcel;

public class AppSetRequest {
    public AppSetRequest(String version, String clientName) {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }
}

// Stand-in for Google Play services' parcel helper: declarations only.
package binder;

import android.os.Parcel;

public class ParcelHelper {
    public static void writeInterface(Parcel parcel, Object value) {
    }
}

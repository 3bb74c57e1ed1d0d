// Stand-in for Google Play services' SafeParcelWriter: declarations only.
package parcelio;

import android.os.Parcel;

import java.util.List;

public class SafeParcelWriter {
    /**
     * Returns 0, unlike the real header offset.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return 0;
    }

    public static void writeInt(Parcel parcel, int id, int value) {
    }

    public static void writeTypedList(Parcel parcel, int id, List list) {
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
    }
}

// Stand-in for Google Play services' SafeParcelable creator: declarations only.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public class SwitchingCreator implements Parcelable.Creator {
    public SwitchingCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}

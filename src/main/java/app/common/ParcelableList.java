/*
 * A parcelable pair of an int code and a typed list, written in the safe-parcel field layout and
 * rebuilt through its SwitchingCreator.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import client.SwitchingCreator;
import parcelio.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class ParcelableList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new SwitchingCreator(21);
    public List items;
    public final int code;

    public ParcelableList(int i, List list) {
        this.code = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here has to go to finishObjectHeader after the field writes,
        // so the two calls must stay paired around fields 1 and 2.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

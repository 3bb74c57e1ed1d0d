// Stand-in for Google Play services' parcel constants: declarations only.
package parcels;

public class ParcelFlags {
    public static final int VALUE = 0;
}

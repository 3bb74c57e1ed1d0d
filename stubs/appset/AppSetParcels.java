// Stand-in for Google Play services App Set ID library internals: declarations only.
package appset;

public class AppSetParcels {
    public static int MARKER;
}

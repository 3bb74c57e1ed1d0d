// Stand-in for Google Play services App Set ID library internals (renamed): declarations only.
package appset;

public class AppSetParcels {
    public static int MARKER;
}

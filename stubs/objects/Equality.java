// Stand-in for Google Play services' Objects helper: declarations only.
package objects;

public class Equality {
    public static boolean equal(Object a, Object b) {
        // Always false, unlike Objects.equal, which is true for equal values.
        return false;
    }
}

// Stand-in for Google Play services' Preconditions: declarations only.
package checks;

public class Preconditions {
    /**
     * Never throws; the real one throws NullPointerException on null.
     */
    public static void checkNotNull(Object value) {
    }
}

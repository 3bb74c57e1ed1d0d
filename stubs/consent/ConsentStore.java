// Stand-in for Google Play services measurement consent internals: declarations only.
package consent;

public class ConsentStore {
    public String key;
    public ConsentRecord record;

    public static void check(ConsentRecord record) {
    }
}

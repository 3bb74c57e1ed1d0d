// Stand-in for Google Play services measurement consent internals: declarations only.
package consent;

public class ConsentRecord {
    public boolean hasFlag(int flag) {
        return false;
    }
}

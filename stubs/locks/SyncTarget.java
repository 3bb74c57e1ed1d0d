// Stand-in for Google Play services base library internals: declarations only.
package locks;

public class SyncTarget {
}

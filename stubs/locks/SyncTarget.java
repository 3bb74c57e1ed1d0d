// Stand-in for Google Play services base library internals (renamed): declarations only.
package locks;

public class SyncTarget {
}

// Stand-in for Google Play services base library internals: declarations only.
package results;

public class ResultValue {
}

// Stand-in for Google Play services base library internals (renamed): declarations only.
package results;

public class ResultValue {
}

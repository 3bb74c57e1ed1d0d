// Stand-in for Google Play services' IObjectWrapper: declarations only.
package wrapper;

public class ObjectWrapper {
}

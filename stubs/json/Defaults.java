// Stand-in for Google Play services' JSON defaults holder: declarations only.
package json;

public class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}

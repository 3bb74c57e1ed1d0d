// Stand-in for a Google Play services value holder: declarations only.
package app.common;

public class ValueHolder {
    public String value;

    public ValueHolder(int kind) {
    }
}

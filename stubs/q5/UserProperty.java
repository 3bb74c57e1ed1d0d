// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package q5;

public class UserProperty {
    public String name;

    public Object getValue() {
        return null;
    }
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class a1_2 {
    public a1_2 Q;

    public boolean hasEesConfig(String appId) {
        return false;
    }

    public Object b(String key) {
        return null;
    }
}

// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

public class e_2 {
    public UserProperty property;
}

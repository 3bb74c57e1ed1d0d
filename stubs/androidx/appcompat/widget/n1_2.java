// Stand-in for AndroidX AppCompat library internals (obfuscated name): declarations only.
package androidx.appcompat.widget;

public interface n1_2 {
    boolean h_4(String query);
}

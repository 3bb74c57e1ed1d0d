// Stand-in for AndroidX AppCompat library internals (obfuscated name): declarations only.
package androidx.appcompat.widget;

public interface d1_2 {
}

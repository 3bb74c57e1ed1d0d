// Stand-in for AndroidX Core library internals (obfuscated name): declarations only.
package l0;

public interface a_2 {
    void a(Object value);
}

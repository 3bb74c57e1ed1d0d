// Stand-in for AndroidX Core library internals (renamed): declarations only.
package style;

public interface StyleReader {
    int getValue(Object item);

    boolean isFlagged(Object item);
}

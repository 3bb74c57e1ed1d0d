// Stand-in for AndroidX Core library internals: declarations only.
package style;

public interface StyleReader {
    int getValue(Object item);

    boolean isFlagged(Object item);
}

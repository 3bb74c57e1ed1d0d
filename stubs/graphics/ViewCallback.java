// Stand-in for AndroidX core's font style extractor interface: declarations only.
package graphics;

public interface ViewCallback {
    int getIdOf(Object entry);

    boolean isFlagSet(Object entry);
}

package app.random;

import java.io.Serializable;

// A serializable random source that delegates to RandomSource.DEFAULT.
public final class SerializableRandom extends RandomSource implements Serializable {
    /**
     * The argument is ignored; all state lives in DEFAULT, so serializing an instance stores no
     * generator state.
     */
    public SerializableRandom(int i) {}

    @Override
    public final int nextInt() {
        return DEFAULT.nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return DEFAULT.nextBoundedInt();
    }
}

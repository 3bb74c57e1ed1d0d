package app.random;

import java.util.Random;

/**
 * This partial implementation of RandomSource calls java.util.Random.nextInt()
 * whenever you ask it for a random number.
 */
public abstract class RandomIntSource extends RandomSource {
    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        // The bound is exclusive, so results fall in 0 to 2147418111 and are never negative.
        return getRandom().nextInt(2147418112);
    }

    /**
     * Template method that subclasses must implement to specify from which random
     * source we should get our random numbers.
     */
    public abstract Random getRandom();
}

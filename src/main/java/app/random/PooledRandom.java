/*
 * Gives RandomIntSource a Random fetched from an IndexedHolder created with 16, and casts the
 * result without checking it.
 */
package app.random;

import support.IndexedHolder;

import java.util.Random;

public final class PooledRandom extends RandomIntSource {
    public final IndexedHolder randomPool = new IndexedHolder(16);

    @Override
    public final Random getRandom() {
        Object obj = this.randomPool.get();
        return (Random) obj;
    }
}

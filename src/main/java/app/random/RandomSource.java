package app.random;

import platform.PlatformSupport;

/**
 * Source of random numbers. DEFAULT comes from the platform; SERIALIZABLE
 * delegates to it.
 */
public abstract class RandomSource {
    public static final SerializableRandom SERIALIZABLE = new SerializableRandom(0);
    /**
     * Initialised after SERIALIZABLE, but SERIALIZABLE only reads DEFAULT when a value is
     * requested, so the order is harmless.
     */
    public static final RandomSource DEFAULT = PlatformSupport.instance.defaultRandom();

    public abstract int nextInt();

    public abstract int nextBoundedInt();
}

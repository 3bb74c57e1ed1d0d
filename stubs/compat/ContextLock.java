// Stand-in for AndroidX Core library internals: declarations only.
package compat;

public class ContextLock {
    public static Object LOCK;
}

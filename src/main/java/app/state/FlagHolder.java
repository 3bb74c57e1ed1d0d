/*
 * Mutable holder of three boolean flags and an integer level.
 */
package app.state;

public final class FlagHolder {
    public boolean enabled;
    public boolean visible;
    public boolean locked;
    /**
     * Any int is accepted; nothing limits its range.
     */
    public int level;
}

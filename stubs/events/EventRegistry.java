// Stand-in for a library event registry: declarations only.
package events;

public interface EventRegistry {
    void register(Object listener);
}

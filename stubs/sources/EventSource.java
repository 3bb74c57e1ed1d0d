// Stand-in for a library event source: declarations only.
package sources;

public interface EventSource {
}

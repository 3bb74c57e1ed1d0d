// Stand-in for a library store interface: declarations only.
package store;

public interface Store {
}

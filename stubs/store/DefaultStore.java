// Stand-in for a library default store: declarations only.
package store;

public class DefaultStore implements Store {
}

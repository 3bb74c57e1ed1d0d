// Stand-in for a library thread-local holder: declarations only.
package support;

public class IndexedHolder {
    public IndexedHolder(int kind) {
    }

    public Object get() {
        return null;
    }
}

// Stand-in for Gson's reflection accessor: declarations only.
package access;

public class AccessorHandle {
}

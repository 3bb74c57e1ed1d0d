// Stand-in for a library proxy target: declarations only.
package target;

public class ProxyTarget {
}

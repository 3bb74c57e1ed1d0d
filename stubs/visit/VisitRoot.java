// Stand-in for a library visitor node: declarations only.
package visit;

public class VisitRoot {
}

// Stand-in for a library visitor interface: declarations only.
package visit;

public interface IntVisitor {
    void appendValue(VisitTarget node, int value);
}

// Stand-in for Unity SCAR adapter internals (shrunk name): declarations only.
package t9;

public class a_2 {
}

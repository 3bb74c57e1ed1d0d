// Stand-in for Okio's blackhole sink (shrunk name): declarations only.
package mb;

public class n_2 {
}

// Stand-in for Okio's buffered sink (shrunk name): declarations only.
package mb;

public class r_2 {
    public r_2(n_2 sink) {
    }
}

// Stand-in for Volley's Response: result b, or error d; a marks an intermediate response.
package d3;

public class n_2 {
    public boolean a;
    public final Object b;
    public final Exception d;

    public n_2(Object b, Exception d) {
        this.b = b;
        this.d = d;
    }
}

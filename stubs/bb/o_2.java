// Stand-in for OkHttp's task runner (shrunk name): declarations only.
package bb;

public class o_2 {
    public long a(long now) {
        return -1;
    }
}

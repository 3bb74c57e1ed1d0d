// Stand-in for OkHttp's DiskLruCache (shrunk name): declarations only.
package db;

import java.io.IOException;

public class h_2 {
    public boolean T;
    public boolean U;
    public boolean V;
    public boolean W;
    public int R;
    public mb.r_2 P;

    public void N() throws IOException {
    }

    public boolean G() throws IOException {
        return false;
    }

    public void L() throws IOException {
    }
}

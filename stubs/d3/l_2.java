// Stand-in for Volley's Request: URL, markers, error listener, queue bookkeeping and delivery.
package d3;

import android.util.Log;

public abstract class l_2 {
    public final String url;
    public final Object K = new Object();
    public z7.KindListener L;
    public int M;
    public m_2 N;
    public boolean O;

    public l_2(String url, z7.KindListener errorListener) {
        this.url = url;
        this.L = errorListener;
    }

    public void a(String marker) {
        Log.d("Volley", marker + " " + url);
    }

    public void c(String tag) {
        a(tag);
        if (N != null) {
            synchronized (N.b) {
                N.b.remove(this);
            }
        }
    }

    public boolean f() {
        return false;
    }

    public abstract void b(Object response);

    public abstract Object parse(byte[] data);
}

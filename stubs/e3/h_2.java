// Stand-in for Volley's StringRequest: the reply body as UTF-8 text.
package e3;

import java.nio.charset.StandardCharsets;

import d3.l_2;

public abstract class h_2 extends l_2 {
    public h_2(String url, z7.KindListener errorListener) {
        super(url, errorListener);
    }

    @Override
    public Object parse(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}

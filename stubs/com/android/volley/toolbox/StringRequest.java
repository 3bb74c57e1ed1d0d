// Stand-in for Volley's StringRequest: the reply body as UTF-8 text.
package com.android.volley.toolbox;

import java.nio.charset.StandardCharsets;

import com.android.volley.Request;

public abstract class StringRequest extends Request {
    public StringRequest(String url, z7.KindListener errorListener) {
        super(url, errorListener);
    }

    @Override
    public Object parse(byte[] data) {
        // Always UTF-8, unlike Volley's header charset.
        return new String(data, StandardCharsets.UTF_8);
    }
}

// Stand-in for Volley's Response: a result, or an error; intermediate marks an intermediate response.
package com.android.volley;

public class Response {
    public boolean intermediate;
    public final Object result;
    public final Exception error;

    public Response(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }
}

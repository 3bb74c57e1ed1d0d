/*
 * Volley string request that passes each successful response text to a config callback, while
 * failures go to the error handler given to the constructor.
 */
package network;

import callbacks.ConfigCallback;
import com.android.volley.toolbox.StringRequest;
import handlers.RequestErrorHandler;

public class TextRequest extends StringRequest {
    public final ConfigCallback callback;

    public TextRequest(String url, ConfigCallback callback, RequestErrorHandler errorHandler) {
        super(url, errorHandler);
        this.callback = callback;
    }

    @Override
    public void deliverResponse(Object response) {
        callback.onResponse((String) response);
    }
}

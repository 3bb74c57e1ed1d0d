package network;

import callbacks.ConfigCallback;
import e3.h_2;
import handlers.RequestErrorHandler;

public class TextRequest extends h_2 {
    public final ConfigCallback callback;

    public TextRequest(String url, ConfigCallback callback, RequestErrorHandler errorHandler) {
        super(url, errorHandler);
        this.callback = callback;
    }

    @Override
    public void b(Object response) {
        callback.onResponse((String) response);
    }
}

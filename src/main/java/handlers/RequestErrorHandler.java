package handlers;

/** The update request's error listener, held by the request as its z7.KindListener (kind 11). */
public class RequestErrorHandler extends z7.KindListener {
    /**
     * kind is passed to z7.KindListener unchanged.
     */
    public RequestErrorHandler(int kind) {
        super(kind);
    }
}

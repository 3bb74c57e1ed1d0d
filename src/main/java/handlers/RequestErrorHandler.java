package handlers;

/** The update request's error listener, held by the request as its z7.a_2 (kind 11). */
public class RequestErrorHandler extends z7.a_2 {
    public RequestErrorHandler(int kind) {
        super(kind);
    }
}

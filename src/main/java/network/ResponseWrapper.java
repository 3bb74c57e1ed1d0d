/*
 * Carries one response body object unchanged; the body may be null.
 */
package network;

public final class ResponseWrapper {
    public final Object body;

    public ResponseWrapper(Object body) {
        this.body = body;
    }
}

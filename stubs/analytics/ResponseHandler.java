// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package analytics;

import java.util.Map;

public interface ResponseHandler {
    void handleResponse(String name, int status, Throwable error, byte[] body, Map headers);
}

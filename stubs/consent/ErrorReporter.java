// Stand-in for Google Play services measurement network callback: declarations only.
package consent;

import java.util.Map;

public class ErrorReporter {
    public void report(String name, int code, Throwable error, byte[] body, Map headers) {
    }
}

// Stand-in for a Google Play services network callback interface: declarations only.
package listeners;

import java.util.Map;

public interface ViewListener {
    void reportError(String name, int code, Throwable error, byte[] body, Map headers);
}

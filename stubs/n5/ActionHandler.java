// Stand-in for Google Play services SDK internals: declarations only.
package n5;

import java.util.concurrent.Executor;

public class ActionHandler {
    public Executor getExecutor() {
        return null;
    }
}

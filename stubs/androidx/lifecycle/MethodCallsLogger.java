// Stand-in for androidx.lifecycle.MethodCallsLogger: which observer methods ran for one event.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}

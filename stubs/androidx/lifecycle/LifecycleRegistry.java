// Stand-in for androidx.lifecycle.LifecycleRegistry (with Lifecycling): events reach each observer through its generated <Observer>_LifecycleAdapter.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class LifecycleRegistry {
    private final ArrayList<Object> adapters = new ArrayList<>();

    /**
     * No catch-up events here, unlike AndroidX.
     */
    public void addObserver(LifecycleObserver observer) {
        try {
            // No adapter class throws here; AndroidX falls back to reflective dispatch.
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add(adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void dispatch(Lifecycle.Event event) {
        for (Object adapter : adapters) {
            try {
                Method callMethods = adapter.getClass().getMethod("callMethods", Lifecycle.Event.class, boolean.class, MethodCallsLogger.class);
                MethodCallsLogger logger = new MethodCallsLogger();
                callMethods.invoke(adapter, event, false, logger);
                callMethods.invoke(adapter, event, true, logger);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

// Stand-in for Chromium's support_lib_boundary BoundaryInterfaceReflectionUtil: declarations only.
package proxy;

import java.lang.reflect.InvocationHandler;

public class ProxyUtil {
    public static Object unwrap(Class cls, InvocationHandler handler) {
        return null;
    }
}

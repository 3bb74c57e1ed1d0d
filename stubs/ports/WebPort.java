// Stand-in for AndroidX WebKit's WebMessagePortImpl: declarations only.
package ports;

import java.lang.reflect.InvocationHandler;

public class WebPort {
    public WebPort(InvocationHandler handler) {
    }
}

/*
 * Forwards each proxied interface call to a delegate by finding the same method again through the
 * delegate's class loader and invoking it reflectively. Exceptions thrown by the delegate are
 * rethrown as they are, while lookup or access failures become a RuntimeException naming the
 * method.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import target.ProxyTarget;

public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final Object delegate;

    public ReflectiveInvocationHandler(ProxyTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

		// Resolve the interface method again through the delegate's own class loader.
		ClassLoader loader = delegate.getClass().getClassLoader();

        try {
			Class<?> targetClass  = Class.forName(
				method.getDeclaringClass().getName(),
					true,
					loader
			);
			Class<?>[] paramTypes = method.getParameterTypes();
			
			Method targetMethod = targetClass
				.getDeclaredMethod(method.getName(), paramTypes);
		
		    return targetMethod.invoke(delegate, args);

        } catch (InvocationTargetException e) {
			// Unwrapping lets the proxy's caller see the delegate's own exception instead of
			// InvocationTargetException.
			throw e.getTargetException(); 
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}

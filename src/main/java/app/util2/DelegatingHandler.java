/*
 * Forwards each call made on a dynamic proxy to one fixed target object through reflection, and
 * unwraps any exception the target throws.
 */
package app.util2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingHandler implements InvocationHandler {
    public final Object target;

    public DelegatingHandler(Object target) {
        this.target = target;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object obj = this.target;
        ClassLoader classLoader = obj.getClass().getClassLoader();
        try {
            // Loading the declaring class by name through the target's own class loader lets the
            // proxy's interface come from a different loader than the target. The class is
            // initialized if it has not been already.
            Class clazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class[] parameterTypes = method.getParameterTypes();
            Method methodGetDeclaredMethod = clazz.getDeclaredMethod(method.getName(), parameterTypes);
            return methodGetDeclaredMethod.invoke(obj, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception so callers see it unwrapped. Other reflection
            // failures become a RuntimeException that names the method.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}

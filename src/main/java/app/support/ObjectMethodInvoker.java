package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes a method on the target object, passing the requested {@link Class} as its only argument.
 */
public final class ObjectMethodInvoker extends com.bumptech.glide.d_2 {

    public final Method method;
    public final Object target;

    public ObjectMethodInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    /**
     * Despite its name, unused is passed to the method as its only argument, and target is the
     * receiver.
     */
    @Override
    public final Object R(Class unused) throws IllegalAccessException, InvocationTargetException {
        com.bumptech.glide.d_2.l(unused);
        return method.invoke(target, unused);
    }
}

/*
 * Wraps a reflected static method and calls it with the requested class and a fixed int.
 * Reflection boxes the int to Integer, and checked reflection exceptions pass through to the
 * caller.
 */
package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Invokes static {@code (Class, int)} style call sites. */
public final class IntMethodInvoker extends com.bumptech.glide.d_2 {

    public final Method method;
    public final int argument;

    public IntMethodInvoker(int argument, Method method) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final Object R(Class contextType) throws IllegalAccessException, InvocationTargetException {
        com.bumptech.glide.d_2.l(contextType);
        return method.invoke(null, contextType, argument);
    }
}

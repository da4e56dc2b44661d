package app.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Invokes a static method with the requested class and {@code Object.class} as arguments. */
public final class ClassMethodInvoker extends com.bumptech.glide.d_2 {

    public final Method method;

    public ClassMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object R(Class classRef) throws IllegalAccessException, InvocationTargetException {
        com.bumptech.glide.d_2.l(classRef);
        return method.invoke(null, classRef, Object.class);
    }
}

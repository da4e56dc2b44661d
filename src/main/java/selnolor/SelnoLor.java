/*
 * Finds, once at class load, the public Throwable method named addSuppressed that takes exactly
 * one Throwable parameter, and stores it in a static field. The field holds null when the runtime
 * has no such method, so callers must check it before invoking it.
 */
package selnolor;

import java.lang.reflect.Method;

import kotlinjvm.Intrinsics;

public abstract class SelnoLor {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        Method m = null;
        while (true) {
            if (i < length) {
                Method method2 = methods[i];
                if (Intrinsics.areEqual(method2.getName(), "addSuppressed")) {
                    // A name match alone is not enough: the method's parameter list must also be
                    // checked.
                    Class<?>[] parameterTypes = method2.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    Class<?> parameterType = null;
                    // Overloads with zero or several parameters leave parameterType null, so they
                    // fail the Throwable comparison below.
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                        m = method2;
                        // The first matching method in getMethods order is kept.
                        break;
                    }
                }
                i++;
            } else {
                break;
            }
        }
        addSuppressedMethod = m;
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            } else if (Intrinsics.areEqual(methods[i2].getName(), "getSuppressed")) {
                break;
            } else {
                i2++;
            }
        }
    }
}

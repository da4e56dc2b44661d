/*
 * On Android API levels 26 and 27, forwards each exception this hook receives to the handler
 * returned by Thread's static getUncaughtExceptionPreHandler, together with the current thread.
 * The method is found by reflection once and cached in _preHandler, so later calls skip the
 * lookup. If the method is missing, not public or not static, the cache holds null and the hook
 * does nothing. The constructor registers the hook under ExceptionHookKey.INSTANCE, and anything
 * thrown by the invoked method reaches the caller as InvocationTargetException.
 */
package app.crash;

import android.os.Build;

import context.ContextElementBase;
import context.ExecutionContext;

import hooks.ExceptionHook;
import hooks.ExceptionHookKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtPreHandler extends ContextElementBase implements ExceptionHook {
    // Holds `this` until the reflective lookup has been done, then the found method or null.
    private volatile Object _preHandler = this;

    public UncaughtPreHandler() {
        super(ExceptionHookKey.INSTANCE);
    }

    @Override
    public void onException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // SDK_INT 26 and 27 pass; 25 or lower, and 28 or higher, skip everything, including the
        // lookup.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object object = this._preHandler;
            Method uncaughtExceptionPreHandler;

            if (object != this) {
                uncaughtExceptionPreHandler = (Method) object;
            } else {
                try {
                    uncaughtExceptionPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

                    // The method is invoked with a null receiver, which works only for a static
                    // method, so any other method is treated as absent.
                    if (!Modifier.isPublic(uncaughtExceptionPreHandler.getModifiers()) || !Modifier.isStatic(uncaughtExceptionPreHandler.getModifiers())) {
                        uncaughtExceptionPreHandler = null;
                    }
                } catch (Throwable ignoredException) {
                    uncaughtExceptionPreHandler = null;
                }
                // Storing null here records a failed lookup so that it is not retried; only the
                // sentinel this triggers a lookup.
                _preHandler = uncaughtExceptionPreHandler;
            }

            Object currentThread = null;

            if (uncaughtExceptionPreHandler != null) {
                currentThread = uncaughtExceptionPreHandler.invoke(null);
            }

            Thread.UncaughtExceptionHandler uncaughthandler = null;

            // The instanceof test also rejects a null return, so when no pre-handler is set the
            // exception is not forwarded.
            if (currentThread instanceof Thread.UncaughtExceptionHandler) {
                uncaughthandler = (Thread.UncaughtExceptionHandler) currentThread;
            }

            if (uncaughthandler != null) {
                uncaughthandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}

package hooks;

import context.ExecutionContext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;

/**
 * Name the code uses for kotlinx.coroutines' {@link CoroutineExceptionHandler}: implementations
 * give onException, and handleException passes the coroutine's exception to it.
 */
public interface ExceptionHook extends CoroutineExceptionHandler {
    void onException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        ExecutionContext named = context instanceof ExecutionContext ? (ExecutionContext) context : new NamedContext(context);
        try {
            onException(named, exception);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A coroutine context under the code's name, every call passing to it. */
    final class NamedContext implements ExecutionContext {
        private final CoroutineContext context;

        NamedContext(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}

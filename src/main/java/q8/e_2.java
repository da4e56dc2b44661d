package q8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Name the code uses for Kotlin's {@link Continuation}. The coroutine machinery hands the code
 * real continuations; {@link #of} gives such a one under this name and the code's other
 * continuation names (a thin adapter that passes context and resumption through), so the
 * suspend-lambda bases can call the code's c(value, completion) with it.
 */
public interface e_2<T> extends Continuation<T> {

    static <T> e_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Adapter) {
            return (e_2<T>) continuation;
        }
        return new Adapter<>(continuation);
    }

    /** A real continuation under every continuation name of the code. */
    final class Adapter<T> implements e_2<T>, continuation.Continuation2<T>, coroutines.Continuation2<T>,
            continuations.Continuation<T> {
        private final Continuation<T> delegate;

        Adapter(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}

package suspendlambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Name the code uses for Kotlin's {@link kotlin.coroutines.jvm.internal.SuspendLambda}:
 * subclasses give create with the continuation under the code's name
 * ({@link continuations.Continuation}) and invokeSuspend. The coroutine machinery's create passes
 * its real continuation through under that name.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements continuations.Continuation<Object> {

    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return create(value, (continuations.Continuation) named(completion));
    }

    private static continuations.Continuation<Object> named(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof continuations.Continuation) {
            return (continuations.Continuation<Object>) continuation;
        }
        return new continuations.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }

            @Override
            public String toString() {
                return continuation.toString();
            }
        };
    }
}

package lambdas;

import continuation.Continuation2;

import kotlin.coroutines.Continuation;

/**
 * Name the code uses for Kotlin's {@link kotlin.coroutines.jvm.internal.SuspendLambda}, with the
 * continuation under its code name ({@link Continuation2}): subclasses give
 * create(value, Continuation2). A suspend lambda is itself a continuation, so it is one under the
 * code name too.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Continuation2<Object> {
    public SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2<?> completion);

    /** The library's create(value, completion): the same call with the continuation under its code name. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        Continuation2<Object> named = Continuation2.of((Continuation<Object>) completion);
        return create(value, named);
    }
}

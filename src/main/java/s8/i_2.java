package s8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Name the code uses for Kotlin's {@link SuspendLambda}: subclasses give c = create and
 * r = invokeSuspend, with the continuation under its code name ({@link q8.e_2}). A suspend lambda
 * is itself a continuation, so it is one under that name too (c returns the new lambda as one).
 */
public abstract class i_2 extends SuspendLambda implements q8.e_2<Object> {
    public i_2(int arity, q8.e_2 completion) {
        super(arity, completion);
    }

    /** create(value, completion). */
    public abstract q8.e_2 c(Object value, q8.e_2 completion);

    /** invokeSuspend(result). */
    public abstract Object r(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return c(value, q8.e_2.of((Continuation<Object>) completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }
}

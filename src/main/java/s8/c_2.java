package s8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Name the code uses for Kotlin's {@link ContinuationImpl}, the state of a suspend function:
 * subclasses give r = invokeSuspend.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(q8.e_2 completion) {
        super(completion);
    }

    /** invokeSuspend(result). */
    public abstract Object r(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }
}

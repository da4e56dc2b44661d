package suspendlambdas;

import kotlin.coroutines.Continuation;

import resume.ResumeHandle;

/**
 * A coroutine body run in a scope, under the names the code gives its parts: subclasses give
 * create(scope, ResumeHandle) and invokeSuspend. When the coroutine machinery starts the body, the
 * scope it passes is handed on as the code's scope type (L0.a_2, which is also coroutines.AsyncScope)
 * and its continuation as a ResumeHandle. It is a ContinuationImpl rather than a SuspendLambda, so
 * that subclasses can also implement the raw Function2 the launch helpers take (arity is not kept).
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ResumeHandle {

    public SuspendBlock(int arity, ResumeHandle completion) {
        super(completion);
    }

    public abstract ResumeHandle create(Object value, ResumeHandle completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        Object scope = value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof L0.a_2)
                ? L0.a_2.of((kotlinx.coroutines.CoroutineScope) value)
                : value;
        return create(scope, ResumeHandle.of(completion));
    }
}

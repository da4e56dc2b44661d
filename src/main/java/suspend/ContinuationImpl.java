package suspend;

/**
 * Name the code uses for Kotlin's {@link kotlin.coroutines.jvm.internal.ContinuationImpl}, the
 * state object of a suspend function; subclasses give invokeSuspend.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(coroutines.Continuation2 completion) {
        super(completion);
    }
}

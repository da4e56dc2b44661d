package J8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Name the code uses for kotlinx.coroutines' ScopeCoroutine, the coroutine a coroutineScope { }
 * block runs in, bound to the caller's continuation. kind is the merged-class selector the code
 * passes (1 = plain scope); it does not change the behaviour.
 */
public class q0_2<T> extends ScopeCoroutine<T> {
    public final int kind;

    public q0_2(CoroutineContext context, Continuation<? super T> continuation, int kind) {
        super(context, continuation);
        this.kind = kind;
    }
}

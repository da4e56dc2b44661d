package app.signin.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A request the sign-in and language screens launch as a coroutine block. The launch helpers
 * (CoroutineUtils.launch and its other names) take the block as a plain
 * (CoroutineScope, Continuation) function, the form a suspend block has once compiled, so [run]
 * is started on the continuation the launch hands over: it may suspend, and it runs in the
 * launched coroutine's context.
 */
abstract class LaunchedBlock : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The request itself. */
    abstract suspend fun run()

    final override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}

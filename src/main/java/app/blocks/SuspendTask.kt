package app.blocks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A block the Java screens and view models launch with the coroutine builders (a
 * `suspend CoroutineScope.() -> Unit` as the builders' Function2): [run] is its work, run in the
 * context the block was launched with. The subclasses take their arguments as the callers pass
 * them, with a trailing continuation argument that is not used.
 */
abstract class SuspendTask : (Any?, Continuation<Unit>) -> Any? {
    protected abstract suspend fun run()

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

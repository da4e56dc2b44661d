// Name the code uses for the block of lifecycle-runtime's flowWithLifecycle: while the lifecycle is
// at least at state, it collects flow and sends each value to the producer scope.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class l_2<T>(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (ProducerScope<T>, Continuation<Unit>) -> Any? {
    override fun invoke(scope: ProducerScope<T>, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            lifecycle.repeatOnLifecycle(state) {
                flow.collect { scope.send(it) }
            }
            scope.close()
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

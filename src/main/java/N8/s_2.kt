// Name the code uses for the block of kotlinx.coroutines' combineInternal (an internal lambda):
// run in a scope, it collects every flow, and each time one emits it calls the transform with the
// latest value of every flow (once all have emitted), emitting to the collector.
package N8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class s_2(
    @Suppress("unused") private val completion: Continuation<*>?,
    @Suppress("unused") private val arrayFactory: () -> Any?,
    private val transform: Any,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combineTransform<Any?, Any?>(*flows) { values ->
            val receiver = this
            @Suppress("UNCHECKED_CAST")
            val block = transform as Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?>
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                block.invoke(receiver, values, continuation)
            }
        }.collect(collector)
    }
}

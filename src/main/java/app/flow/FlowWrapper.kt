/*
 * Constructors set the mode: the block constructor fixes kind at 2, and the Serializable one takes
 * kind as given with no check that payload fits it. collect casts payload to whatever its kind
 * needs, so a mismatched payload fails its cast only when collect runs. On the block path, s() is
 * called on the receiver after the block even when the block throws.
 */
package app.flow

import J8.q0_2
import N8.s_2
import N8.y_2
import app.cache2.MergeLambda
import app.coroutines.CoroutineUtils
import app.presentation.callbacks.Initializer
import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose behaviour depends on [kind]: 0 combines an array of flows,
 * 1 emits [payload] once, 2 runs [payload] as a block against a collector.
 */
class FlowWrapper : Flow<Any?> {
    val payload: Any?
    val kind: Int

    constructor(payload: Serializable, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(block: suspend y_2.() -> Unit) {
        kind = 2
        payload = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val flows = payload as Array<Flow<Any?>>
                val initializer = Initializer(flows, 10)
                val op = s_2(null, initializer, MergeLambda(1, null), collector, flows)
                // Runs the combining block inside a scope bound to the caller's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = q0_2(continuation.context, continuation, 1)
                    @Suppress("UNCHECKED_CAST")
                    CoroutineUtils.startUndispatchedOrReturn(scope, scope, op as Function2<Any?, Any?, Any?>)
                }
            }
            // Emits the payload object itself as a single value, so a kind of 1 with an array
            // payload emits the whole array.
            1 -> collector.emit(payload)
            else -> {
                val scope = y_2(collector, coroutineContext)
                try {
                    (payload as suspend y_2.() -> Unit).invoke(scope)
                } finally {
                    scope.s()
                }
            }
        }
    }
}

/*
 * Collects upstream in one of four ways chosen by mode, casting action to the matching function
 * type on each collection. Mode 0 drops values until one fails the predicate. Mode 1 forwards
 * values while the predicate holds. Mode 2, and every other mode, wrap collector in a
 * TransformCollector with codes 4 and 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.internal

import app.handler.EmitHandler
import app.ref.Flag
import app.transform.TransformCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

public class ModeFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val action: Any?,
    @JvmField val mode: Int
) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>): Unit {
        when (mode) {
            0 -> {
                // A new flag per collection, so each collect starts by skipping again.
                val witness = Flag()
                upstream.collect(ConditionalCollector(witness, collector, action as suspend (Any?) -> Boolean))
            }
            1 -> {
                val owner = TakeWhileCollector(action as suspend (Any?) -> Boolean, collector)
                try {
                    upstream.collect(owner)
                } catch (originalException: AbortFlowException) {
                    // Only the abort raised by this collector ends the flow quietly.
                    if (originalException.owner !== owner) {
                        throw originalException
                    }
                }
            }
            2 -> upstream.collect(TransformCollector(4, collector, action as Function2<*, *, *>))
            else -> upstream.collect(TransformCollector(3, collector, action as EmitHandler))
        }
    }
}

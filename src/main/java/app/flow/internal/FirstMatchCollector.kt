/*
 * Stores the first value its predicate accepts in holder, then stops upstream by throwing an
 * AbortFlowException tagged with this collector, so the caller can catch that abort by owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.internal

import app.ref.ValueRef
import kotlinx.coroutines.flow.internal.AbortFlowException

public class FirstMatchCollector(predicate: StateSwitchPolicy, @JvmField val holder: ValueRef) : FlowCollector<Any?> {
    @JvmField
    val predicate: suspend (Any?) -> Boolean = predicate

    override suspend fun emit(value: Any?): Unit {
        if (predicate.invoke(value)) {
            holder.value = value
            throw AbortFlowException(owner = this)
        }
    }

}

/*
 * Generic form of the first-match collector: the first value the predicate accepts goes into
 * holder, then an AbortFlowException owned by this instance stops upstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.internal

import app.ref.ValueRef
import kotlinx.coroutines.flow.internal.AbortFlowException

public class SingleMatchCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val holder: ValueRef
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        if (predicate.invoke(value)) {
            holder.value = value
            throw AbortFlowException(owner = this)
        }
    }

}

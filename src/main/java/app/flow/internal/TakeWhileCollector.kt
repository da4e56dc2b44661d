/*
 * Forwards values while the predicate holds; the first failing value is dropped and throws an
 * AbortFlowException owned by this instance, which ModeFlow's mode 1 matches by identity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.internal

import kotlinx.coroutines.flow.internal.AbortFlowException

public class TakeWhileCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        if (predicate.invoke(value)) {
            return collector.emit(value)
        } else {
            throw AbortFlowException(owner = this)
        }
    }

}

package app.flow.internal

import app.ref.Flag

public class ConditionalCollector<T>(
    @JvmField val witness: Flag,
    @JvmField val collector: FlowCollector<T>,
    @JvmField val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    /**
     * Values that pass before the first failure are dropped. Once the flag is set, the predicate
     * is never called again.
     */
    override suspend fun emit(value: T): Unit {
        if (witness.value) {
            return collector.emit(value)
        }
        // Everything from the first value failing the predicate onwards is forwarded.
        if (!predicate.invoke(value)) {
            witness.value = true
            collector.emit(value)
        }
    }
}

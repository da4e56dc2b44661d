package app.flow.internal

import app.ref.Witness

public class LimitedCollector<T>(
    @JvmField val witness: Witness,
    @JvmField val count: Int,
    @JvmField val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        // The first count values are skipped, the rest are forwarded.
        if (witness.value < count) {
            // The count lives in witness, so it carries over if a witness is reused.
            witness.value++
        } else {
            collector.emit(value)
        }
    }
}

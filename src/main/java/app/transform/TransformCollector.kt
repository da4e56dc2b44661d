package app.transform

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a transformed flow, told apart by kind: 3 runs a transform action
 * (suspend FlowCollector.(value) -> Unit, kotlinx's transform), 4 runs an action on each value
 * and passes the value on (kotlinx's onEach).
 */
class TransformCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val action: Any
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> (action as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(collector, value)
            4 -> {
                (action as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }
            else -> throw IllegalStateException("No transform collector of kind $kind")
        }
    }
}

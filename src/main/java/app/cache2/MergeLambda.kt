package app.cache2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The transforms of a combine (kotlinx's combine(flows) { values -> ... }), told apart by kind:
 * kind 1 emits the latest values of all flows as one list. [completion] is the continuation slot
 * of the compiled lambda (unused).
 */
class MergeLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind) {
            1 -> collector.emit(values.toList())
            else -> throw IllegalStateException("No combine transform of kind $kind")
        }
    }
}

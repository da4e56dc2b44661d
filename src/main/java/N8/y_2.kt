// Name the code uses for kotlinx.coroutines' SafeCollector (an internal class): the collector a
// flow { } block emits to, over the collector of the collect call and the collecting coroutine's
// context. s = releaseIntercepted, called when the block ends.
package N8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class y_2(
    private val collector: FlowCollector<Any?>,
    val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }

    /** Nothing is held between emissions, so nothing is released. */
    fun s() {
    }
}

// Collects a flow in the context a context lambda gives (kotlinx's flowOn).
package app.cache2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

object FlowContextHelper {
    @JvmStatic
    fun applyContext(flow: Flow<*>, context: () -> kotlin.coroutines.CoroutineContext): Flow<Any?> =
        flow.flowOn(context())
}

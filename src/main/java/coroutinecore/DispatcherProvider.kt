package coroutinecore

import kotlin.coroutines.CoroutineContext

/** The dispatchers under the names the home code reads: background work runs on the IO pool. */
object DispatcherProvider {
    @JvmField
    val background: CoroutineContext = P8.CoroutineDispatcher.IO
}

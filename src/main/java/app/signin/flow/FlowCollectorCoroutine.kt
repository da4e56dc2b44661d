package app.signin.flow

import J8.a0_2
import J8.g_2
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the scope's [ContinuationInterceptor] to [interceptorReceiver], then suspends on [awaitable].
 */
@Suppress("FunctionName")
internal suspend fun FlowCollectorCoroutine(
    scope: CoroutineScope,
    interceptorReceiver: g_2,
    awaitable: a0_2,
) {
    // Throws NullPointerException if the scope's context has no ContinuationInterceptor, so
    // nothing is handed over or awaited.
    interceptorReceiver.i(scope.coroutineContext[ContinuationInterceptor]!!)
    awaitable.a0()
}

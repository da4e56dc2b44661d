package app.cache2

import T0.I1_2
import kotlinx.coroutines.Job

/**
 * Returns a block that closes the given scope once [controller] completes and then runs [block] on it.
 */
internal fun closeOnCompletion(
    controller: Job,
    block: suspend (I1_2) -> Unit
): suspend (I1_2) -> Unit = { scope ->
    controller.invokeOnCompletion { scope.close() }
    block(scope)
}

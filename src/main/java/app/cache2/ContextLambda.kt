// The context a flow is collected in before it is shared in a scope: the scope's context without
// its job (its dispatcher and other elements).
package app.cache2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * [kind] picks the lambda of the compiled class: 0 = the scope's context minus its Job.
 * [completion] is its continuation slot (unused).
 */
class ContextLambda(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val kind: Int
) : () -> CoroutineContext {
    override fun invoke(): CoroutineContext = when (kind) {
        0 -> scope.coroutineContext.minusKey(Job)
        else -> throw IllegalArgumentException("Unknown context lambda $kind")
    }
}

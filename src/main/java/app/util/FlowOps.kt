package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** The flow operators the sharing code calls by this name (kotlinx's own operators). */
object FlowOps {
    /** Runs [action] for each value, cancelling the previous run when a newer value arrives. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectLatest(flow: Flow<*>, action: suspend (T) -> Unit) = (flow as Flow<T>).collectLatest(action)

    /** The flow without consecutive repeats. */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Suspends until the flow gives a value [predicate] accepts, and returns it. */
    @JvmStatic
    suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}

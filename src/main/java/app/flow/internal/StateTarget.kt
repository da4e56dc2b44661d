// The shared flow a sharing coroutine collects its upstream into (kotlinx's MutableSharedFlow as
// launchSharing uses it): values are emitted into it, and it can drop or reset its replay cache.
package app.flow.internal

interface StateTarget<T> : FlowCollector<T> {
    /** Drops the replay cache (resetReplayCache). */
    fun reset()

    /** Drops the replay cache and starts again from [value] (a state flow's initial value). */
    fun resetTo(value: T)
}

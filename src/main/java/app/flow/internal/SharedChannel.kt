// The shared flow a flow is shared through (shareIn): a MutableSharedFlow that the sharing
// coroutine fills (StateTarget) and whose subscriber count it watches (ScopeHolder).
package app.flow.internal

import app.flow.state.ScopeHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedChannel<T> private constructor(private val shared: MutableSharedFlow<T>) :
    MutableSharedFlow<T> by shared, StateTarget<T>, ScopeHolder<T> {

    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun reset() = shared.resetReplayCache()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun resetTo(value: T) {
        shared.resetReplayCache()
        shared.tryEmit(value)
    }

    override fun host(): StateFlow<Int> = shared.subscriptionCount

    override suspend fun emit(value: T) = shared.emit(value)
}

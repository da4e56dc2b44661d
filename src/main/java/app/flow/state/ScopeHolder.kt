// A shared flow as its sharing coroutine watches it: host() is its subscriber count.
package app.flow.state

import kotlinx.coroutines.flow.StateFlow

interface ScopeHolder<T> {
    /** The number of collectors subscribed to the shared flow (subscriptionCount). */
    fun host(): StateFlow<Int>
}

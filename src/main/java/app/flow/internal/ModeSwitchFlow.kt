// The read-only view of a shared flow (kotlinx's ReadonlySharedFlow), what shareIn returns.
package app.flow.internal

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ModeSwitchFlow(private val shared: SharedFlow<Any?>) : SharedFlow<Any?> by shared

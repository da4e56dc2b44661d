// When a shared flow starts collecting its upstream (kotlinx's SharingStarted); see Modes.
package app.flow.internal

import kotlinx.coroutines.flow.SharingStarted

open class StartMode(@JvmField val started: SharingStarted)

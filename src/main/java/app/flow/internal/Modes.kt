// The start modes of a shared flow: at once (eagerly) or on its first subscriber (lazily).
package app.flow.internal

import kotlinx.coroutines.flow.SharingStarted

object Modes {
    /** Starts collecting at once and never stops (SharingStarted.Eagerly). */
    @JvmField
    val IMMEDIATE = StartMode(SharingStarted.Eagerly)

    /** Starts collecting when the first subscriber appears and never stops (SharingStarted.Lazily). */
    @JvmField
    val ON_FIRST_SUBSCRIBER = StartMode(SharingStarted.Lazily)

    @JvmField
    val eagerly = IMMEDIATE

    @JvmField
    val lazily = ON_FIRST_SUBSCRIBER
}

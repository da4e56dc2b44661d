// The name the code uses for kotlinx.coroutines' BufferOverflow.
package overflow

/** kotlinx.coroutines' [kotlinx.coroutines.channels.BufferOverflow] (SUSPEND, DROP_OLDEST, DROP_LATEST). */
typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow

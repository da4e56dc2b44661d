// ModeSwitchCollector as the compiled sharing code builds it, with its continuation slot.
package app.flow.internal

/** A [ModeSwitchCollector]; [completion] is the continuation slot of the compiled lambda (unused). */
fun <T> ModeSwitchCollector(
    startMode: StartMode,
    upstream: Flow<T>,
    collector: StateTarget<T>,
    value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
): ModeSwitchCollector<T> = ModeSwitchCollector(startMode, upstream, collector, value)

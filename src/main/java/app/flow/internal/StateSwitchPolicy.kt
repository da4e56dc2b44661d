package app.flow.internal

/**
 * The predicates a shared flow's start waits on, told apart by kind (the compiled lambdas of
 * kotlinx's launchSharing): kind 2 is "a subscriber is there" (subscription count above 0).
 * [completion] is the continuation slot of the compiled lambda (unused).
 */
class StateSwitchPolicy(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        2 -> (value as Int) > 0
        else -> throw IllegalStateException("No sharing predicate of kind $kind")
    }
}

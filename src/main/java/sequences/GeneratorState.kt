package sequences

/**
 * The two functions of Kotlin's generateSequence (GeneratorSequence): [initializer] gives the
 * first value, [step] the value after a given one; null ends the sequence.
 */
class GeneratorState<T : Any>(
    val initializer: () -> T?,
    val step: (T) -> T?
)

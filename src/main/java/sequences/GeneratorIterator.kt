/*
 * Adapts a GeneratorState into an Iterator: the initializer yields the first value, step derives
 * each following value from the previous one, and null ends the sequence. Values are computed
 * lazily and only once each, so repeated hasNext calls do not advance the sequence.
 */
package sequences

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(private val generator: GeneratorState<T>) : Iterator<T> {
    private var nextValue: T? = null
    private var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    private fun computeNext() {
        nextValue = if (state == -2) generator.initializer() else generator.step(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        @Suppress("UNCHECKED_CAST")
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }
}

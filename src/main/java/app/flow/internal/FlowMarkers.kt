// Markers of the flow-sharing code (kotlinx's internal symbols).
package app.flow.internal

object FlowMarkers {
    /** Stands for "no initial value" where a value may be given (kotlinx's NO_VALUE). */
    @JvmField
    val NO_VALUE: Any = object : Any() {
        override fun toString() = "NO_VALUE"
    }
}

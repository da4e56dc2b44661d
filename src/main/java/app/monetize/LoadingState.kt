package app.monetize

/** The state a monetize items flow emits while its request is running, before the result. */
class LoadingState {
    override fun toString(): String = "LoadingState"
}

package markers;

/**
 * Name the code uses for Kotlin's coroutine marker (CoroutineSingletons): COROUTINE_SUSPENDED is
 * what a coroutine body returns when it suspends.
 */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}

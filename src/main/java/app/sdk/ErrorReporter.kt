package app.sdk

import app.core.ErrorEvent
import app.story.ErrorInfo

/** Hands the SDK's failures (widget and ad loads) to the host's story listener. */
class ErrorReporter(private val listener: app.nav.NavigationHelper) {
    fun report(event: ErrorEvent) {
        listener.onError(ErrorInfo(event.message))
    }
}

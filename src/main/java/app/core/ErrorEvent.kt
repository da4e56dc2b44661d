package app.core

/**
 * A failure the stories and ads SDK reports to the host's error listener: the kind of failure
 * (1 a network failure, 2 an unreadable response), the request it happened in (2 loading a
 * widget, 4 loading ad items), what identifies that request (the widget id or the request's start
 * time, when known), a short description and the exception itself.
 */
data class ErrorEvent(
    val type: Int,
    val source: Int,
    val reference: Long?,
    val message: String,
    val exception: Throwable?,
)

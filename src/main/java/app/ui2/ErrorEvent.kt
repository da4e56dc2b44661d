package app.ui2

/** The SDK's reported failure under the name this package uses; see app.core.ErrorEvent. */
typealias ErrorEvent = app.core.ErrorEvent

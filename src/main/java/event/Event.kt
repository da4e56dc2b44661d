package event

/**
 * The one-shot wrapper under its "Event" name. It is the same class as ResultWrapper, so an Event
 * posted by a loader is read by observers that expect a ResultWrapper.
 */
typealias Event<T> = app.result.ResultWrapper<T>

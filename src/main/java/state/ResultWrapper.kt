package state

/** The one-shot result wrapper under the name this package uses; see app.result.ResultWrapper. */
typealias ResultWrapper<T> = app.result.ResultWrapper<T>

package result

/**
 * The one-shot result wrapper for callers that read it without a type argument (whatever the
 * content type); see app.result.ResultWrapper.
 */
typealias ResultWrapper = app.result.ResultWrapper<*>

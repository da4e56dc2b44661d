package app.params

import app.network.MonetizeRepository

/** A monetize request's context: when it started (for failure reports) and where it goes. */
class RequestParams(val startTime: Long?, val repository: MonetizeRepository)

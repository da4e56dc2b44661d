// Name the code uses for the results of a monetize request as a Resource: a successful result
// holds the items, a failed one the exception.
package app.network

import app.model.MonetizeItems

fun LoadResult(data: MonetizeItems): Resource<MonetizeItems> = Resource(Status.SUCCESS, data, null)

fun <T> LoadResult(exception: Exception): Resource<T> = Resource(Status.ERROR, null, exception)

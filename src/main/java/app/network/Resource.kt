// The outcome of a stories SDK request as its fetchers pass it on (see LoadResult).
package app.network

/** Whether a request is running, done or failed. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

/** A request's status with its data (on success) or exception (on failure). */
class Resource<T>(val status: Status, val data: T?, val exception: Exception?)

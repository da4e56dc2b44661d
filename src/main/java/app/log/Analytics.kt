// Counts the API calls that failed with an exception (network or parsing), for the logs.
package app.log

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

object Analytics {
    private val errors = AtomicInteger()

    /** The failed calls counted so far. */
    @JvmStatic
    val errorCount: Int
        get() = errors.get()

    /** Counts one failed call. Never throws, so the caller's error handling goes on. */
    @JvmStatic
    fun recordError() {
        val count = errors.incrementAndGet()
        Log.w("Analytics", "API call failed ($count so far)")
    }
}

// Name the code uses for kotlinx.coroutines' Job as a field type.
package J8

/**
 * kotlinx.coroutines' Job as a field type: c = cancel(cause) (from [i0_2]) and the suspending
 * a0 = join. The jobs the code's launch helpers return implement [p0_2], which is one.
 */
interface a0_2 : i0_2 {
    /** Suspends until the job is complete (join). */
    suspend fun a0() {
        join()
    }
}

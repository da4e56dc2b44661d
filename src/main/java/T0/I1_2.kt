package T0

import kotlinx.coroutines.channels.ProducerScope

/**
 * Name the code uses for paging's SimpleProducerScope: a producer scope whose channel the
 * page-loading flows send into; h = close (a null cause closes it normally).
 */
interface I1_2 : ProducerScope<Any?> {
    fun h(cause: Throwable?): Boolean = close(cause)
}

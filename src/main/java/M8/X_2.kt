package M8

import kotlinx.coroutines.channels.SendChannel

/** Name the code uses for kotlinx's [SendChannel]: k = close (a null cause closes it normally). */
interface X_2<E> : SendChannel<E> {
    fun k(cause: Throwable?): Boolean = close(cause)
}

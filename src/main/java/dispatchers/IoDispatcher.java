package dispatchers;

/**
 * Name the code uses as the type of the IO dispatcher it reads from a dispatcher holder; the
 * dispatchers those holders give ({@link coroutines.CoroutineDispatcher}) are to implement it.
 * dispatcher is Dispatchers.IO under the code's dispatcher name.
 */
public interface IoDispatcher extends kotlin.coroutines.CoroutineContext {
    coroutines.CoroutineDispatcher dispatcher = coroutines.CoroutineDispatchers.io;
}

package continuations;

/** Name the code uses for Kotlin's {@link kotlin.coroutines.Continuation}. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

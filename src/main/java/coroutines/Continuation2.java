package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Another name the code uses for Kotlin's {@link Continuation}; {@link #of} gives a real
 * continuation under this name ({@link q8.e_2#of}).
 */
public interface Continuation2<T> extends Continuation<T> {

    static <T> Continuation2<T> of(Continuation<T> continuation) {
        return (Continuation2<T>) q8.e_2.of(continuation);
    }
}

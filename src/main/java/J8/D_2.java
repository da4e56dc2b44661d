package J8;

import kotlinx.coroutines.Deferred;

/**
 * Name the code uses for kotlinx.coroutines' {@link Deferred}: d = getCompleted, the result of a
 * completed deferred.
 */
public interface D_2<T> extends Deferred<T> {
    default T d() {
        return getCompleted();
    }
}

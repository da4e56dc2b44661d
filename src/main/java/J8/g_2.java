package J8;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Name the code uses for a receiver of a coroutine's {@link ContinuationInterceptor} (its
 * dispatcher): i hands the interceptor over and tells whether it was taken.
 */
public interface g_2 {
    boolean i(ContinuationInterceptor interceptor);
}

package preconditions;

import dagger.internal.Preconditions;

/**
 * Name the code uses for Dagger's provision check (R8 merged it into a coroutine helper):
 * checkNotNull throws when a @Provides method gave null.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}

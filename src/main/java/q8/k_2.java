package q8;

import kotlin.coroutines.EmptyCoroutineContext;

/** Name the code uses for Kotlin's {@link EmptyCoroutineContext}: a is its INSTANCE. */
public final class k_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private k_2() {
    }
}

package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Name the code uses for a kotlinx.coroutines helper: combineContext = newCoroutineContext(scope,
 * context), the context of a coroutine started in scope with the extra context.
 */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static CoroutineContext combineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}

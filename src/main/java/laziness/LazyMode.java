package laziness;

import kotlin.LazyThreadSafetyMode;

/**
 * Name the code uses for Kotlin's {@link LazyThreadSafetyMode}. An enum cannot be extended, so
 * the constant used is given here as the real enum value.
 */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}

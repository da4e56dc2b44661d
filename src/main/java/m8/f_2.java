package m8;

import kotlin.LazyThreadSafetyMode;

/**
 * Name the code uses for Kotlin's {@link LazyThreadSafetyMode}. An enum cannot be extended, so
 * its constants are given here as the real enum values.
 */
public final class f_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private f_2() {
    }
}

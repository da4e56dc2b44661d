package equality;

/** Name the code uses for Kotlin's {@link kotlin.jvm.internal.Intrinsics}: areEqual. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

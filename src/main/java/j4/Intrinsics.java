package j4;

/**
 * Name the code uses for Kotlin's {@link kotlin.jvm.internal.Intrinsics}, with the real member
 * names and two of the short ones of {@link a_2}: a0 = throwUninitializedPropertyAccessException,
 * k = checkNotNull.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void a0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void k(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

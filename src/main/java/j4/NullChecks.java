package j4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name the code uses for Kotlin's {@link Intrinsics}: checkParameter = checkNotNullParameter,
 * checkValue = checkNotNullExpressionValue, throwUninitialized =
 * throwUninitializedPropertyAccessException.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

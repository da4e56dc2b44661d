package internal;

import android.content.Context;

/**
 * Name the code uses for Kotlin's {@link kotlin.jvm.internal.Intrinsics}; K is the merged Hilt
 * check of {@link j4.a_2#K} (FragmentGetContextFix.isFragmentGetContextFixDisabled).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean K(Context context) {
        return j4.a_2.K(context);
    }
}

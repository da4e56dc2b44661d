package util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Name the code uses for Kotlin's {@link kotlin.jvm.internal.Intrinsics} checks, plus Hilt's
 * {@link FragmentGetContextFix} flag read by the Hilt fragment bases.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

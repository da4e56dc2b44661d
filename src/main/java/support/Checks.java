package support;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name the code uses for Kotlin's {@link Intrinsics} checks, plus Hilt's
 * {@link FragmentGetContextFix} flag read by the Hilt fragment bases.
 */
public final class Checks {
    private Checks() {
    }

    /** Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void requireNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}

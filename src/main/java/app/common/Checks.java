package app.common;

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

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean isDirectBootContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

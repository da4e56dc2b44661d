package util;

import android.content.Context;

import com.google.android.exoplayer2.util.Assertions;
import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;

/**
 * Name the code uses for an R8-merged set of checks: Kotlin's {@link Intrinsics}, Hilt's
 * {@link FragmentGetContextFix} flag, ExoPlayer's {@link Assertions} and Gson's
 * {@link Streams#parse}.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /** Streams.parse: reads one JSON element from the reader. */
    public static JsonElement parseElement(JsonReader reader) {
        return Streams.parse(reader);
    }
}

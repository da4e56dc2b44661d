package com.bumptech.glide;

import android.content.res.TypedArray;

import androidx.camera.core.impl.utils.Threads;
import androidx.core.content.res.TypedArrayKt;
import androidx.room.util.StringUtil;

/**
 * Name the code uses for an R8-merged class: g = CameraX Threads.checkMainThread,
 * p = Threads.isMainThread, b = Room StringUtil.appendPlaceholders, f = TypedArrayKt's check
 * that an attribute is set.
 */
public final class e_2 {
    private e_2() {
    }

    /** Throws IllegalStateException when not on the main thread. */
    public static void g() {
        Threads.checkMainThread();
    }

    public static boolean p() {
        return Threads.isMainThread();
    }

    /** Appends count comma-separated "?" placeholders to builder. */
    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** Throws IllegalArgumentException when the attribute at index has no value. */
    public static void f(TypedArray typedArray, int index) {
        TypedArrayKt.getFloatOrThrow(typedArray, index);
    }
}

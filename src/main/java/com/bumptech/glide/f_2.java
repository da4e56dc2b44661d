package com.bumptech.glide;

import android.content.Context;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.util.Preconditions;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Name the code uses for an R8-merged class: a = a picker request for one image,
 * o = Preconditions.checkState, h and i = Preconditions.checkArgument, w = CameraX direct
 * executor, O = CameraX main-thread executor, C = Glide's photo cache directory.
 */
public final class f_2 {
    private f_2() {
    }

    /** A visual media picker request limited to images. */
    public static PickVisualMediaRequest a() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }

    /** checkState(expression, message). */
    public static void o(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    /** checkArgument(expression). */
    public static void h(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkArgument(expression, message). */
    public static void i(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }

    public static Executor w() {
        return CameraXExecutors.directExecutor();
    }

    public static ScheduledExecutorService O() {
        return CameraXExecutors.mainThreadExecutor();
    }

    /** Glide.getPhotoCacheDir(context). */
    public static File C(Context context) {
        return Glide.getPhotoCacheDir(context);
    }
}

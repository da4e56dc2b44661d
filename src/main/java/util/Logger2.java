package util;

import android.content.Context;
import android.graphics.Bitmap;

import com.mixpanel.android.util.MPLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Name the code uses for Mixpanel's {@link MPLog} (logWarning = MPLog.w), plus saveBitmap, which
 * stores a captured image for upload.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logWarning(String tag, String message) {
        MPLog.w(tag, message);
    }

    /**
     * Writes bitmap as a JPEG file in the app's cache directory and returns the file; null when
     * there is no bitmap or the file cannot be written.
     */
    public static File saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            MPLog.w("Logger2", "Could not save the image", e);
            return null;
        }
        return file;
    }
}

package x;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.ImageCapture;

import java.io.File;
import java.io.OutputStream;

/**
 * Name the code uses for CameraX's {@link ImageCapture.OutputFileOptions} (its constructor is
 * not public): where a capture is saved. The code only saves to a file.
 */
public final class P_2 {
    public final ImageCapture.OutputFileOptions a;

    public P_2(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues,
            OutputStream outputStream, ImageCapture.Metadata metadata) {
        ImageCapture.OutputFileOptions.Builder builder;
        if (file != null) {
            builder = new ImageCapture.OutputFileOptions.Builder(file);
        } else if (outputStream != null) {
            builder = new ImageCapture.OutputFileOptions.Builder(outputStream);
        } else {
            builder = new ImageCapture.OutputFileOptions.Builder(contentResolver, saveCollection, contentValues);
        }
        if (metadata != null) {
            builder.setMetadata(metadata);
        }
        this.a = builder.build();
    }
}

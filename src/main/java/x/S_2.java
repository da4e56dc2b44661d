package x;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

/** Name the code uses for CameraX's {@link ImageCapture} (a final class): H = takePicture. */
public final class S_2 {
    public final ImageCapture a;

    public S_2(ImageCapture imageCapture) {
        this.a = imageCapture;
    }

    public void H(P_2 outputFileOptions, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        a.takePicture(outputFileOptions.a, executor, callback);
    }
}

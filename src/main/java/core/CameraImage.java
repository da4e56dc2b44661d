package core;

import androidx.camera.core.ImageProxy;

/** Name the code uses for CameraX's {@link ImageProxy}, an image from the camera. */
public interface CameraImage extends ImageProxy {
}

package z;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;

/** Name the code uses for CameraX's image capture option: b = the capture mode (1 = minimize latency). */
public final class J_2 {
    public static final Config.Option<Integer> b = ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;

    private J_2() {
    }
}

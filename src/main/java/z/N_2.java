package z;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

/**
 * Name the code uses for CameraX's image output options: G0 = the target aspect ratio (1 = 16:9),
 * H0 = the target rotation (a Surface rotation).
 */
public final class N_2 {
    public static final Config.Option<Integer> G0 = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
    public static final Config.Option<Integer> H0 = ImageOutputConfig.OPTION_TARGET_ROTATION;

    private N_2() {
    }
}

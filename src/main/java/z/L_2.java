package z;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.ReadableConfig;

/**
 * Name the code uses for CameraX's ImageOutputConfig.validateConfig: e checks a use case's output
 * options (a target aspect ratio and a target resolution may not both be set).
 */
public final class L_2 {
    private L_2() {
    }

    public static void e(ReadableConfig config) {
        ImageOutputConfig.validateConfig(new PreviewConfig(OptionsBundle.from(config.getConfig())));
    }
}

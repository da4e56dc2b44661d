package z;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

/** Name the code uses for CameraX's PreviewConfig: the preview use case's options. */
public final class Y_2 implements ReadableConfig {
    private final OptionsBundle config;

    public Y_2(OptionsBundle config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}

package z;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

/** Name the code uses for CameraX's OptionsBundle.from: a = an immutable copy of a config's options. */
public final class X_2 {
    private X_2() {
    }

    public static OptionsBundle a(Config config) {
        return OptionsBundle.from(config);
    }
}

package x;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * Name the code uses for CameraX's {@link Preview} (a final class with a package constructor):
 * the preview use case built from the preview config. n is the executor the surface provider is
 * called on (t, the main thread, by default); E = setSurfaceProvider.
 */
public final class e0_2 {
    public static final Executor t = CameraXExecutors.mainThreadExecutor();

    public final Preview a;
    public Executor n = t;

    public e0_2(ReadableConfig config) {
        this.a = Preview.Builder.fromConfig(new PreviewConfig(OptionsBundle.from(config.getConfig()))).build();
    }

    public void E(Preview.SurfaceProvider surfaceProvider) {
        a.setSurfaceProvider(n != null ? n : t, surfaceProvider);
    }
}

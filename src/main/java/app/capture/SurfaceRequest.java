package app.capture;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * Name the code uses for CameraX's {@link androidx.camera.core.SurfaceRequest} (a final class):
 * size is the resolution asked for, provideSurface hands the camera the surface to draw into.
 */
public final class SurfaceRequest {
    public final androidx.camera.core.SurfaceRequest request;
    public final Size size;

    public SurfaceRequest(androidx.camera.core.SurfaceRequest request) {
        this.request = request;
        this.size = request.getResolution();
    }

    public void provideSurface(Surface surface, Executor executor,
            Consumer<androidx.camera.core.SurfaceRequest.Result> resultListener) {
        request.provideSurface(surface, executor, resultListener);
    }
}

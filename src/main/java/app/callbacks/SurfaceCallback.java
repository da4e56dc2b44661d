package app.callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Told when the camera is done with a surface it was given (an R8-merged consumer): kind 1
 * releases the surface and its texture.
 */
public final class SurfaceCallback implements Consumer<SurfaceRequest.Result> {
    public final int kind;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceCallback(int kind, Surface surface, SurfaceTexture surfaceTexture) {
        this.kind = kind;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surface.release();
        surfaceTexture.release();
    }
}

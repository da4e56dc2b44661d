/*
 * Answers a surface request by building a texture sized to the requested dimensions, wrapping it
 * in a Surface and handing that to the request.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.callbacks.SurfaceCallback;
import app.capture.SurfaceRequest;
import app.capture.SurfaceRequestHandler;
import app.databinding.LeaderboardHeaderBinding;
import app.functions.Action;
import app.handlers.RequestHandler;

public final class SurfaceProvider implements SurfaceRequestHandler, RequestHandler, Action {
    public SurfaceProvider(LeaderboardHeaderBinding binding) {}

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.size.getWidth(), request.size.getHeight());
        // The texture is detached from its GL context before it is wrapped, so it is not left
        // bound to the current context.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The callback receives both the surface and its texture along with the executor.
        request.provideSurface(surface, com.bumptech.glide.f_2.w(), new SurfaceCallback(1, surface, surfaceTexture));
    }

    public SurfaceProvider() {}
}

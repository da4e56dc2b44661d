package app.capture;

/** What a preview calls when it needs a surface to draw into (CameraX's Preview.SurfaceProvider). */
public interface SurfaceRequestHandler {
    void onSurfaceRequested(SurfaceRequest request);
}

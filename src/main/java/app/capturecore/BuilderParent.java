package app.capturecore;

/**
 * A camera as the camera-id copy (app.camera.ConfigKeyList, CameraX's CameraUseCaseAdapter.CameraId)
 * reads it: getInfo().getKey() is the camera's id.
 */
public interface BuilderParent {
    Info getInfo();

    /** A camera's description: getKey = its camera id. */
    interface Info {
        String getKey();
    }
}

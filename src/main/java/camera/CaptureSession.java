package camera;

/** A capture session the callback copy unregisters from once done: removeCallback. */
public interface CaptureSession {
    void removeCallback(CaptureCallback callback);
}

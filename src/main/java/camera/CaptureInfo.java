package camera;

import androidx.camera.core.impl.CameraCaptureResult;

/** A completed capture's result (CameraX's CameraCaptureResult) as the capture callback copy gets it. */
public final class CaptureInfo {
    public final CameraCaptureResult result;

    public CaptureInfo(CameraCaptureResult result) {
        this.result = result;
    }
}

package camera;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;

/** CameraX's CameraCaptureCallback with the completion under the name the code overrides: onCompleted. */
public abstract class CaptureCallback extends CameraCaptureCallback {
    public void onCompleted(CaptureInfo info) {
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult cameraCaptureResult) {
        onCompleted(new CaptureInfo(cameraCaptureResult));
    }
}

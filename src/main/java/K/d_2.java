package K;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import x.F_2;
import x.S_2;
import x.e0_2;
import x.p_2;

/**
 * Name the code uses for CameraX's {@link ProcessCameraProvider} (a final class): c = unbindAll,
 * a = bindToLifecycle of the preview, capture and analysis use cases.
 */
public final class d_2 {
    private final ProcessCameraProvider provider;

    public d_2(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    public void c() {
        provider.unbindAll();
    }

    public Camera a(LifecycleOwner owner, p_2 cameraSelector, e0_2 preview, S_2 imageCapture, F_2 imageAnalysis) {
        return provider.bindToLifecycle(owner, cameraSelector.a, preview.a, imageCapture.a, imageAnalysis.a);
    }
}

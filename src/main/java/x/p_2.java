package x;

import androidx.camera.core.CameraSelector;

/**
 * Name the code uses for CameraX's {@link CameraSelector} (a final class): b is the default
 * front camera, c the default back camera; a is the real selector.
 */
public final class p_2 {
    public static final p_2 b = new p_2(CameraSelector.DEFAULT_FRONT_CAMERA);
    public static final p_2 c = new p_2(CameraSelector.DEFAULT_BACK_CAMERA);

    public final CameraSelector a;

    private p_2(CameraSelector selector) {
        this.a = selector;
    }
}

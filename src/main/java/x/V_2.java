package x;

import java.nio.ByteBuffer;

import androidx.camera.core.ImageProxy;

/** Name the code uses for CameraX's {@link ImageProxy.PlaneProxy}: e = getBuffer. */
public final class V_2 {
    private final ImageProxy.PlaneProxy plane;

    public V_2(ImageProxy.PlaneProxy plane) {
        this.plane = plane;
    }

    public ByteBuffer e() {
        return plane.getBuffer();
    }
}

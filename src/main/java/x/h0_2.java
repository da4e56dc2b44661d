package x;

import androidx.camera.core.ImageProxy;

/**
 * Name the code uses for CameraX's {@link ImageProxy} as an analyzer gets it: b is the image
 * itself (the code reads its planes through b.j()), close gives it back to the camera.
 */
public final class h0_2 {
    public final h0_2 b = this;
    private final ImageProxy image;

    public h0_2(ImageProxy image) {
        this.image = image;
    }

    /** getPlanes(). */
    public V_2[] j() {
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        V_2[] result = new V_2[planes.length];
        for (int i = 0; i < planes.length; i++) {
            result[i] = new V_2(planes[i]);
        }
        return result;
    }

    public void close() {
        image.close();
    }
}

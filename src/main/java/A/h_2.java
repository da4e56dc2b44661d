package A;

import androidx.exifinterface.media.ExifInterface;

/**
 * Name the code uses for CameraX's Exif helper (androidx.camera.core.impl.utils.Exif, whose
 * constructor is not public) over an image's EXIF data: d = getRotation, the rotation in
 * degrees the orientation tag asks for (0, 90, 180 or 270).
 */
public final class h_2 {
    public static final g_2 b = new g_2();

    private final ExifInterface exif;

    public h_2(ExifInterface exif) {
        this.exif = exif;
    }

    public int d() {
        return exif.getRotationDegrees();
    }
}

package app.capturecore;

import app.common.HomeEntryPoint;

/**
 * The result of one camera capture (CameraX's CameraCaptureResult) as the forwarding copy reads
 * it: its tags, its timestamp, and writing its EXIF data.
 */
public interface CaptureResult {
    CaptureTags getTags();

    void populate(HomeEntryPoint exifBuilder);

    long getTimestamp();
}

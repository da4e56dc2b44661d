package app.capture;

import app.capturecore.CaptureTags;
import app.common.HomeEntryPoint;

/** Information about a capture (CameraX's capture result as image info): tags, EXIF data, timestamp. */
public interface CaptureInfo {
    CaptureTags getTags();

    void populate(HomeEntryPoint exifBuilder);

    long getTimestamp();
}

package app.common;

import androidx.camera.core.impl.utils.ExifData;

/**
 * The EXIF data builder a capture result writes into (CameraX's ExifData.Builder, which is final):
 * the builder it stands for.
 */
public interface HomeEntryPoint {
    ExifData.Builder getBuilder();
}

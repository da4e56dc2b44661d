package app.capturecore;

/**
 * One use-case configuration of the config-pair copy (app.camera.ConfigPair: CameraX's
 * CameraUseCaseAdapter.ConfigPair holds the use case's extended and camera configs).
 */
public interface ConfigEntry extends androidx.camera.core.impl.ReadableConfig {
}

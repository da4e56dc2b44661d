package app.databinding;

/**
 * The argument the surface-provider copy (app.camera.SurfaceProvider) is built with and ignores;
 * only its type is named.
 */
public interface LeaderboardHeaderBinding {
}

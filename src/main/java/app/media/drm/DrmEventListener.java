package app.media.drm;

import app.media.source.PeriodId;

/**
 * Name the code uses for ExoPlayer's DrmSessionEventListener, the DRM events of a media source.
 * As in ExoPlayer, every event does nothing unless overridden.
 */
public interface DrmEventListener {
    default void onDrmSessionAcquired(int windowIndex, PeriodId mediaPeriodId, int state) {
    }

    default void onDrmKeysLoaded(int windowIndex, PeriodId mediaPeriodId) {
    }

    default void onDrmSessionManagerError(int windowIndex, PeriodId mediaPeriodId, Exception error) {
    }

    default void onDrmKeysRestored(int windowIndex, PeriodId mediaPeriodId) {
    }

    default void onDrmKeysRemoved(int windowIndex, PeriodId mediaPeriodId) {
    }

    default void onDrmSessionReleased(int windowIndex, PeriodId mediaPeriodId) {
    }
}

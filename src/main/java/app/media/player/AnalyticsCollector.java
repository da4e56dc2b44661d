package app.media.player;

import app.media.drm.DrmEventListener;
import app.media.source.StoriesLayoutUtils;

/**
 * Name the code uses for ExoPlayer's AnalyticsCollector as a playlist's event listener
 * ({@link MediaSourceList#eventListener}): it takes both the load events and the DRM events of
 * the playlist's media sources.
 */
public interface AnalyticsCollector extends StoriesLayoutUtils, DrmEventListener {
}

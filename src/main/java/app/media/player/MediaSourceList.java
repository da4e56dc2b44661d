package app.media.player;

import app.media.util.HandlerWrapper;

/**
 * Name the code uses for ExoPlayer's MediaSourceList (not public), as far as the code reads it:
 * the events of its media sources are posted to eventHandler and delivered to eventListener.
 */
public final class MediaSourceList {
    public final AnalyticsCollector eventListener;
    public final HandlerWrapper eventHandler;

    public MediaSourceList(AnalyticsCollector eventListener, HandlerWrapper eventHandler) {
        this.eventListener = eventListener;
        this.eventHandler = eventHandler;
    }
}

package app.media.player;

import app.media.drm.DrmEventListener;
import app.media.util.HandlerWrapper;

/**
 * Name the code uses for ExoPlayer's MediaSourceList (not public), as far as the code reads it:
 * the events of its media sources are posted to eventHandler and delivered to eventListener.
 */
public final class MediaSourceList {
    public final DrmEventListener eventListener;
    public final HandlerWrapper eventHandler;

    public MediaSourceList(DrmEventListener eventListener, HandlerWrapper eventHandler) {
        this.eventListener = eventListener;
        this.eventHandler = eventHandler;
    }
}

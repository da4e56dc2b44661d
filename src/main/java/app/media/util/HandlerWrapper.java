package app.media.util;

/**
 * Name the code uses for ExoPlayer's HandlerWrapper, the handler events are posted to;
 * {@link SystemHandlerWrapper} is the one over an Android handler.
 */
public interface HandlerWrapper {
    boolean post(Runnable runnable);
}

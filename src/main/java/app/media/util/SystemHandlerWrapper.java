package app.media.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Name the code uses for ExoPlayer's SystemHandlerWrapper (not public): a {@link HandlerWrapper}
 * over an Android {@link Handler}.
 */
public final class SystemHandlerWrapper implements HandlerWrapper {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public SystemHandlerWrapper(Looper looper) {
        this(new Handler(looper));
    }

    @Override
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}

package executor;

import java.util.concurrent.Executor;

/** Glide's callback executors: mainThreadExecutor posts to the main thread. */
public final class CallbackExecutors {
    public static final Executor mainThreadExecutor = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private CallbackExecutors() {
    }
}

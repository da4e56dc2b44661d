package mainloader;

import coroutines.MainThreadDispatcher;

/** The main-thread dispatcher (Dispatchers.Main) under the holder name the code reads it from. */
public final class MainDispatcherHolder {
    public static final MainThreadDispatcher dispatcher = P8.CoroutineDispatcher.MAIN;

    private MainDispatcherHolder() {
    }
}

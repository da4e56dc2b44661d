package K8;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Name the code uses for kotlinx.coroutines' HandlerContext, the dispatcher on an Android
 * {@link Handler}; c is the handler. Dispatching goes to the real handler dispatcher.
 */
public final class c_2 extends CoroutineDispatcher {
    public final Handler c;
    private final CoroutineDispatcher dispatcher;

    public c_2(Handler handler) {
        this.c = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}

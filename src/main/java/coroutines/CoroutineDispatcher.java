package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineDispatcher. The real dispatchers
 * (Dispatchers.Default, IO, Main) are objects of internal classes, so the code's dispatcher
 * holders give them under this class, which passes every dispatch to the real one. It also stands
 * for the code's other dispatcher names, so such a value can be read into a variable of any of
 * them.
 */
public class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher
        implements scheduling.BackgroundScheduler, scheduling.CoroutineDispatcher,
        scheduling.CoroutineDispatchers, scheduling.CoroutineContext, MainThreadDispatcher,
        dispatchers.IoDispatcher, dispatch.SchedulerDispatcher, schedulers.WorkerDispatcher {
    private final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    protected CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The given dispatcher under this name. */
    public static CoroutineDispatcher of(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        if (dispatcher instanceof CoroutineDispatcher) {
            return (CoroutineDispatcher) dispatcher;
        }
        return new CoroutineDispatcher(dispatcher);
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
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatcher.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}

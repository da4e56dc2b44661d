package P8;

/**
 * Name the code uses for kotlinx.coroutines' CoroutineDispatcher. The real dispatchers are
 * objects of internal classes, so they are given here through the code's delegating dispatcher
 * ({@link coroutines.CoroutineDispatcher}), under every dispatcher name of this package:
 * IO, DEFAULT and MAIN are Dispatchers.IO, Default and Main.
 */
public class CoroutineDispatcher extends coroutines.CoroutineDispatcher
        implements IoDispatcher, BackgroundDispatcher, app.scheduler.BackgroundDispatcher, J8.k0_2,
        dispatchers.DispatcherType, schedulers.SharedPoolDispatcher, schedulers.BlockingPoolDispatcher {
    public static final CoroutineDispatcher IO =
            new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
    public static final CoroutineDispatcher DEFAULT =
            new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final CoroutineDispatcher MAIN =
            new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getMain());

    protected CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}

package O8;

/**
 * Name the code uses for kotlinx.coroutines' MainDispatcherLoader: a is the main dispatcher
 * (Dispatchers.Main).
 */
public final class o_2 {
    public static final J8.k0_2 a = P8.CoroutineDispatcher.MAIN;

    private o_2() {
    }
}

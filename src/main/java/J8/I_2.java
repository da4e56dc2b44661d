package J8;

import kotlinx.coroutines.Dispatchers;

/** Name the code uses for kotlinx.coroutines' {@link Dispatchers}: a = Default, b = IO. */
public final class I_2 {
    public static final P8.d_2 a = P8.CoroutineDispatcher.DEFAULT;
    public static final P8.c_2 b = P8.CoroutineDispatcher.IO;

    private I_2() {
    }
}

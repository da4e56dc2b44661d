package J8;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Name the code uses for kotlinx.coroutines' {@link GlobalScope}: a is the scope itself. */
public final class T_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private T_2() {
    }
}

package coroutines;

/** Name the code uses for the scope a coroutine body runs in; see L0.a_2. */
public interface AsyncScope extends kotlinx.coroutines.CoroutineScope {
}

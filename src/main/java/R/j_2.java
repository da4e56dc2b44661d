package R;

/**
 * Name the code uses for CallbackToFutureAdapter.Resolver: M = attachCompleter, which starts the
 * work that will complete the future through the completer and returns a label for it.
 */
public interface j_2 {
    Object M(i_2 completer) throws Exception;
}

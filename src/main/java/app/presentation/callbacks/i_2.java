package app.presentation.callbacks;

/**
 * Name the code uses for DataStore's Final state: the data store failed for good with a, and
 * every reader gets that error.
 */
public final class i_2 {
    public final Throwable a;

    public i_2(Throwable finalException) {
        this.a = finalException;
    }
}

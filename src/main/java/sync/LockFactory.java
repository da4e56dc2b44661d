package sync;

/** Makes the code's locks (a new reentrant {@link Lock} each call). */
public final class LockFactory {
    private LockFactory() {
    }

    public static Lock create() {
        return new Lock();
    }
}

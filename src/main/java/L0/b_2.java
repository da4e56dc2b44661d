package L0;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Name the code uses for a view model's closeable state (androidx.lifecycle's ViewModelImpl):
 * a is the lock, c the closeables to close when the view model is cleared, d whether it is
 * cleared already. {@link #a(Closeable)} closes one, rethrowing a failure unchecked.
 */
public final class b_2 {
    public final Object a = new Object();
    public final Set<Closeable> c = new LinkedHashSet<>();
    public volatile boolean d;

    /** Marks the view model cleared and closes every closeable added before. */
    public void clear() {
        Closeable[] toClose;
        synchronized (a) {
            d = true;
            toClose = c.toArray(new Closeable[0]);
            c.clear();
        }
        for (Closeable closeable : toClose) {
            a(closeable);
        }
    }

    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

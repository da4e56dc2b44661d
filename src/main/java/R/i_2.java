package R;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Name the code uses for CallbackToFutureAdapter.Completer (a final class whose fields the code
 * sets): a is the tag, b the future it completes, c the future told when b is cancelled, d whether
 * a result was attempted. Methods: a = set, b = setException, c = setCancelled; each clears the
 * fields once the future took the result.
 */
public final class i_2 {
    public Object a;
    public l_2 b;
    public ResolvableFuture<Void> c = ResolvableFuture.create();
    public boolean d;

    @SuppressWarnings("unchecked")
    public boolean a(Object value) {
        d = true;
        l_2 future = b;
        boolean done = future != null && future.b.set(value);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean b(Throwable throwable) {
        d = true;
        l_2 future = b;
        boolean done = future != null && future.b.setException(throwable);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean c() {
        d = true;
        l_2 future = b;
        boolean done = future != null && future.b.cancel(true);
        if (done) {
            clear();
        }
        return done;
    }

    private void clear() {
        a = null;
        b = null;
        c = null;
    }
}

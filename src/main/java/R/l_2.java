package R;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Name the code uses for CallbackToFutureAdapter.SafeFuture, the future a completer completes:
 * b is the settable future underneath, every call passes to it.
 */
public final class l_2<T> implements ListenableFuture<T> {
    public final ResolvableFuture<T> b = ResolvableFuture.create();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        b.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return b.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return b.isCancelled();
    }

    @Override
    public boolean isDone() {
        return b.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return b.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return b.get(timeout, unit);
    }

    @Override
    public String toString() {
        return b.toString();
    }
}

package C4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Name the code uses for Guava's {@link ListenableFuture} (the camera provider's future): it
 * holds the real future and passes every call to it; f = addListener.
 */
public class b_2<V> implements CameraProviderFuture<V> {
    private final ListenableFuture<V> future;

    public b_2(ListenableFuture<V> future) {
        this.future = future;
    }

    /** addListener: runs the listener on the executor once the future completes. */
    public final void f(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}

package s1;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Name the code uses for WorkManager's JobListenableFuture, the future of a coroutine worker's
 * job: a is the settable future underneath (k = setException); every call passes to it.
 */
public final class l_2 implements ListenableFuture<Object> {
    public final Underlying a = new Underlying();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        a.future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return a.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return a.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return a.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return a.future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return a.future.get(timeout, unit);
    }

    /** WorkManager's SettableFuture: set, k = setException, cancel, isDone. */
    public static final class Underlying {
        public final ResolvableFuture<Object> future = ResolvableFuture.create();

        public boolean set(Object value) {
            return future.set(value);
        }

        public boolean k(Throwable throwable) {
            return future.setException(throwable);
        }

        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        public boolean isDone() {
            return future.isDone();
        }
    }
}

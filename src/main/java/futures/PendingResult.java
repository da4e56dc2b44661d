package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Name the code uses for {@link ListenableFuture}. */
public interface PendingResult<V> extends ListenableFuture<V> {
}

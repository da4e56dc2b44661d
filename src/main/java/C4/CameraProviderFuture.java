package C4;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Name the code uses for the future of the camera provider (a {@link ListenableFuture});
 * {@link b_2} implements it.
 */
public interface CameraProviderFuture<V> extends ListenableFuture<V> {
}

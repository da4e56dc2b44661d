package async;

import com.google.common.util.concurrent.AsyncFunction;

import futures.PendingResult;

/** Guava's AsyncFunction under the name the code uses: apply gives a future result. */
public interface AsyncTransform extends AsyncFunction<Object, Object> {
    @Override
    PendingResult apply(Object value);
}

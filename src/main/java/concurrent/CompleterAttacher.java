package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * CallbackToFutureAdapter.Resolver under the name the code uses: attachCompleter gets the completer
 * as a ResultSink and returns a label for the work.
 */
public interface CompleterAttacher extends CallbackToFutureAdapter.Resolver<Object> {
    Object attachCompleter(ResultSink completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return attachCompleter(new ResultSink(completer));
    }
}

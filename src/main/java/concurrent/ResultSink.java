package concurrent;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A completer of a future (CallbackToFutureAdapter.Completer, a final class): complete sets its value. */
public final class ResultSink {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public ResultSink(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean complete(Object value) {
        return completer.set(value);
    }
}

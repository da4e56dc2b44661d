package callbacks;

import app.presentation.callbacks.ResponseHandler;

import kotlin.jvm.functions.Function1;

/**
 * A screen's result observer under the name the transaction details and withdrawal confirmation
 * screens use: the response dispatcher's branch for the screen (kind) handles each result.
 */
public final class ObserverCallback implements Function1<Object, Object> {
    public final ResponseHandler handler;

    public ObserverCallback(Object owner, int kind) {
        this.handler = new ResponseHandler(owner, kind);
    }

    @Override
    public Object invoke(Object result) {
        return handler.invoke(result);
    }
}

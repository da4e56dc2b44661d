package livedata;

import androidx.lifecycle.Observer;

import app.signin.accountdetails.CallbackWrapper;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * LiveData observer that hands every value to a function, under the name LiveDataObserver: it is a
 * CallbackWrapper (the kind number the callers pass only tells the original call sites apart),
 * and two observers are equal when they wrap the same function.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    private final CallbackWrapper delegate;

    public LiveDataObserver(int kind, Function1 function) {
        this.delegate = new CallbackWrapper(kind, function);
    }

    @Override
    public final void onChanged(Object value) {
        delegate.onChanged(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return delegate.getFunctionDelegate();
    }

    @Override
    public final boolean equals(Object other) {
        return delegate.equals(other);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}

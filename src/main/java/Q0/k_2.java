package Q0;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged LiveData observer (R8 put the Observer { fn(it) } lambdas into one class):
 * kind 5 passes each value to the function it holds. Kind is kept; the code only makes kind 5.
 */
public final class k_2 implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public k_2(int kind, Function1<?, ?> function) {
        this.kind = kind;
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}

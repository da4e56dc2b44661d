/*
 * Zero-argument function that does nothing and returns Unit. The single shared instance in noOp
 * serves callers that need an empty callback.
 */
package app.story;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation3.LambdaBase;

public final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction noOp = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
